// Stand-in for androidx.compose.ui.text.TextLayoutResult under its real name (a view of the shrunk p2.k0_2).
package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;

public class TextLayoutResult {
    public final p2.k0_2 result;

    public TextLayoutResult(p2.k0_2 result) { this.result = result; }

    public TextLayoutInput getLayoutInput() { return new TextLayoutInput(result.a); }

    /** The cursor before offset: a zero-width rectangle spanning its line. */
    public Rect getCursorRect(int offset) {
        l1.c_2 box = result.b(offset);
        return new l1.c_2(box.a, box.b, box.a, box.d);
    }
}

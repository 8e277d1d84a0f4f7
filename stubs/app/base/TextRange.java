// Stand-in for androidx.compose.ui.text.TextRange (boxed) under an app readable alias.
package app.base;

public class TextRange extends p2.m0_2 {
    public TextRange(long packed) {
        super(packed);
    }

    public TextRange(int start, int end) {
        super(p2.e0_2.b(start, end));
    }

    public static boolean isEqual(TextRange a, TextRange b) {
        return a == b || (a != null && b != null && a.a == b.a);
    }
}

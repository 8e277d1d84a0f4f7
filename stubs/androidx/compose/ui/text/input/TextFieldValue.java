// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its real name (extends the shrunk u2.z_2).
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.TextRange;

public class TextFieldValue extends u2.z_2 {
    public TextFieldValue(String text, long selection) { super(text, selection, null); }

    public TextFieldValue(p2.g_2 text, long selection, p2.m0_2 composition) { super(text, selection, composition); }

    public String getText() { return a.h; }

    public TextRange getSelection() { return new TextRange(b); }

    public TextRange getComposition() { return c == null ? null : new TextRange(c.a); }
}

// Stand-in for androidx.compose.ui.text.AnnotatedString under its real name (extends the shrunk p2.g_2 AnnotatedString).
package androidx.compose.ui.text;

import java.util.List;

public class AnnotatedString extends p2.g_2 {
    public AnnotatedString(List annotations, String text) { super(annotations, text); }

    public AnnotatedString(String text) { super(text); }

    /** The same text and annotations under the real name. */
    public static AnnotatedString of(p2.g_2 string) {
        return string instanceof AnnotatedString ? (AnnotatedString) string : new AnnotatedString(string.g, string.h);
    }

    public String getText() { return h; }
}

// Stand-in for androidx.compose.foundation.text.TextAnnotatorScope(initialText): b is the styled text the scope builds.
package h0;

public class n1_2 {
    public final p2.g_2 a;
    public p2.g_2 b;

    public n1_2(p2.g_2 initialText) {
        this.a = initialText;
        this.b = initialText;
    }
}

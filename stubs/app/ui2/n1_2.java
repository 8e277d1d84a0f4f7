// Stand-in for androidx.compose.foundation.text.TextAnnotatorScope under its app.ui2 shrunk name (same class as h0.n1_2).
package app.ui2;

public class n1_2 extends h0.n1_2 {
    public n1_2(p2.g_2 initialText) {
        super(initialText);
    }
}

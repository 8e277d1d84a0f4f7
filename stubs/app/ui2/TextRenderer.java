// Stand-in for androidx.compose.foundation.text.BasicText under an app readable alias; the work is in h0.a1_2.b.
package app.ui2;

public final class TextRenderer {
    private TextRenderer() {
    }

    public static void draw(String text, Object modifier, p2.n0_2 style, x8.l_2 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, m1.r_2 color, Object autoSize, t0.r_2 composer, int changed, int defaults) {
        h0.a1_2.b(text, (f1.q_2) modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, autoSize,
                composer, changed, defaults);
    }
}

// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor (font weight adjustment) under its shrunk name.
package t2;

public final class a_2 {
    public final int a;

    public a_2(int fontWeightAdjustment) {
        this.a = fontWeightAdjustment;
    }

    /** interceptFontWeight: shifts the weight by the system adjustment, clamped to 1..1000. */
    public final k_2 a(k_2 fontWeight) {
        if (a == 0 || a == Integer.MAX_VALUE) return fontWeight;
        return new k_2(Math.max(1, Math.min(1000, fontWeight.a + a)));
    }
}

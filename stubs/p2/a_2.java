// Stand-in for androidx.compose.ui.text.AndroidParagraph (one paragraph; d = its TextLayout) under its shrunk name.
package p2;

public final class a_2 {
    public final String a;
    public final n0_2 b;
    public final float c;
    public final q2.j d;

    public a_2(String text, n0_2 style, float maxWidth, int maxLines, boolean softWrap) {
        this.a = text;
        this.b = style;
        this.c = maxWidth;
        this.d = new q2.j(text, style.fontSizePx(), style.lineHeightPx(), maxWidth, softWrap, maxLines);
    }

    public final float e() {
        return Float.isInfinite(c) ? d.n() : c;
    }

    public final float f() {
        return d.o();
    }
}

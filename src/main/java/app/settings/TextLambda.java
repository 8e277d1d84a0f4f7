/*
 * Holds every parameter of ComposeScreens.showText and replays that call with the composer taken
 * from the first argument. Both flag words go through t0.b_2.z, but only flags gets its lowest bit
 * set first, and style is forwarded unchanged as the last argument.
 */
package app.settings;

public final class TextLambda implements x8.p_2 {
    public final long background;
    public final long fontSize;
    public final long lineHeight;
    public final long color;
    public final boolean softWrap;
    public final int overflow;
    public final int maxLines;
    public final int style;
    public final int flags;
    public final a3.k_2 textAlign;
    public final x8.l_2 onTextLayout;
    public final int extraFlags;
    public final String text;
    public final t2.k_2 fontWeight;
    public final t2.p_2 fontFamily;
    public final f1.q_2 modifier;

    /**
     * Several parameters share the long type (color, background, fontSize, lineHeight), so their
     * order here must match the showText call in h; a swap would pass wrong values without any
     * type error.
     */
    public TextLambda(String text, long color, long background, t2.k_2 fontWeight, f1.q_2 modifier, long fontSize, t2.p_2 fontFamily, a3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, x8.l_2 onTextLayout, int flags, int extraFlags, int style) {
        this.text = text;
        this.color = color;
        this.background = background;
        this.fontWeight = fontWeight;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.style = style;
    }

    @Override
    public final Object h(Object o, Object o1) {
        t0.r_2 composer = (t0.r_2) o;
        int changedFlags = t0.b_2.z(this.flags | 1);
        int changedFlags2 = t0.b_2.z(this.extraFlags);
        ComposeScreens.showText(this.text, this.color, this.background, this.fontWeight, this.modifier, this.fontSize, this.fontFamily, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, composer, changedFlags, changedFlags2, this.style);
        return k8.l_2.a;
    }
}

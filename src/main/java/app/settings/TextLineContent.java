/*
 * Holds the arguments of one showLabel call and repeats it when run with a new composer, ignoring
 * the incoming change bits.
 */
package app.settings;

/** Restartable call of {@link ComposeScreens#showLabel} with the captured arguments. */
public final class TextLineContent implements x8.p_2 {
    public final String text;
    public final long color;
    public final f1.q_2 modifier;
    public final int changedFlags;
    public final int extraFlags;

    public TextLineContent(String text, long color, f1.q_2 modifier,
                           int changedFlags, int extraFlags) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object h(Object inner, Object changedBits) {
        t0.r_2 c = (t0.r_2) inner;
        ((Integer) changedBits).getClass();
        // Bit 0 of changedFlags is always set before t0.b_2.z, for example 2 becomes z(3).
        int flags = t0.b_2.z(changedFlags | 1);
        ComposeScreens.showLabel(text, color, modifier, c, flags, extraFlags);
        return k8.l_2.a;
    }
}

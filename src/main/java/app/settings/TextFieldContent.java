/*
 * Holds the arguments of one labeledSettingRow call so it can be run again later. On each run the
 * incoming change bits are only unboxed and ignored, and the stored flags are reused.
 */
package app.settings;

/** Restartable call of {@link AccountScreens#labeledSettingRow} with the captured arguments. */
public final class TextFieldContent implements x8.p_2 {
    public final String text;
    public final String hint;
    public final String description;
    public final m1.q_2 style;
    public final String contentDescription;
    public final x8.a_2 onAction;
    public final int changedFlags;
    public final int extraFlags;

    public TextFieldContent(String text, String hint, String description, m1.q_2 style,
                       String contentDescription, x8.a_2 onAction,
                       int changedFlags, int extraFlags) {
        this.text = text;
        this.hint = hint;
        this.description = description;
        this.style = style;
        this.contentDescription = contentDescription;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object h(Object inner, Object changedBits) {
        t0.r_2 c = (t0.r_2) inner;
        ((Integer) changedBits).getClass();
        // Bit 0 is forced on before t0.b_2.z, for example changedFlags 0 becomes z(1) and 6
        // becomes z(7); extraFlags is passed unchanged.
        int flags = t0.b_2.z(changedFlags | 1);
        AccountScreens.labeledSettingRow(
                text, hint, description, style, contentDescription, onAction,
                c, flags, extraFlags);
        return k8.l_2.a;
    }
}

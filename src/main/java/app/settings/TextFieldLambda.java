/*
 * Stores every argument of AccountScreens.EditableTextField and, when invoked, calls it again with
 * them, using the first argument as the composer and ignoring the second. flags gets its lowest
 * bit forced on and goes through t0.b_2.z, while extraFlags is forwarded as is.
 */
package app.settings;

public final class TextFieldLambda implements x8.p_2 {
    public final String text;
    public final x8.l_2 onValueChange;
    public final String placeholder;
    public final boolean enabled;
    public final boolean singleLine;
    public final int maxLines;
    public final f1.q_2 modifier;
    public final int flags;
    public final int extraFlags;

    public TextFieldLambda(String text, x8.l_2 onValueChange, String placeholder, boolean enabled, boolean singleLine, int maxLines, f1.q_2 modifier, int flags, int extraFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object h(Object o, Object o1) {
        t0.r_2 composer = (t0.r_2) o;
        AccountScreens.EditableTextField(this.text, this.onValueChange, this.placeholder, this.enabled, this.singleLine, this.maxLines, this.modifier, composer, t0.b_2.z(this.flags | 1), this.extraFlags);
        return k8.l_2.a;
    }
}

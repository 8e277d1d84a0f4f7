// Stand-in for androidx.compose.foundation.text.BasicTextField (TextFieldValue and String forms) under an app readable
// alias; both hand on to CoreTextField (h0.a1_2.d).
package app.ui2;

public final class ComposableBodies {
    private ComposableBodies() {
    }

    /** BasicTextField(value: TextFieldValue, ...). */
    public static void render(u2.z_2 value, x8.l_2 onValueChange, f1.q_2 modifier, boolean enabled, p2.n0_2 textStyle,
            h0.d1_2 keyboardOptions, h0.c1_2 keyboardActions, boolean singleLine, int maxLines, int minLines,
            u2.i0_2 visualTransformation, x8.l_2 onTextLayout, m1.j0_2 cursorBrush, b1.f_2 decorationBox,
            t0.r_2 composer, int changed) {
        h0.d1_2 options = keyboardOptions != null ? keyboardOptions : h0.d1_2.c;
        h0.a1_2.d(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, cursorBrush, !singleLine,
                singleLine ? 1 : maxLines, singleLine ? 1 : minLines, options.a(singleLine), keyboardActions, enabled,
                decorationBox, composer, changed, 0);
    }

    /** BasicTextField(value: String, ...): keeps the selection in a remembered TextFieldValue; onValueChange gets the text. */
    public static void renderText(String value, x8.l_2 onValueChange, f1.q_2 modifier, boolean enabled, p2.n0_2 textStyle,
            h0.d1_2 keyboardOptions, h0.c1_2 keyboardActions, boolean singleLine, int maxLines, int minLines,
            u2.i0_2 visualTransformation, x8.l_2 onTextLayout, m1.j0_2 cursorBrush, b1.f_2 decorationBox,
            t0.r_2 composer, int changed) {
        composer.Z(945255183);
        Object remembered = composer.O();
        if (remembered == t0.n_2.a) {
            remembered = t0.b_2.t(new u2.z_2(value, p2.e0_2.a(value.length()), null));
            composer.j0(remembered);
        }
        final t0.x0_2 state = (t0.x0_2) remembered;
        u2.z_2 current = (u2.z_2) state.getValue();
        u2.z_2 shown = current.a.h.equals(value) ? current : new u2.z_2(value, current.b, current.c);
        final String lastText = value;
        x8.l_2 onChange = new x8.l_2() {
            @Override
            public Object i(Object newValue) {
                u2.z_2 v = (u2.z_2) newValue;
                state.setValue(v);
                if (!lastText.equals(v.a.h) && onValueChange != null) {
                    onValueChange.i(v.a.h);
                }
                return k8.l_2.a;
            }
        };
        render(shown, onChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                visualTransformation, onTextLayout, cursorBrush, decorationBox, composer, changed);
        composer.p(false);
    }
}

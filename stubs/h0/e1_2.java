// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState: the text field's value, callbacks and layout.
// It is also the Modifier element the text field node carries, so the node keeps its text-field state.
// app.ui2.e1_2 (the same class under its other name) extends it with the members read there.
package h0;

public class e1_2 implements f1.q_2 {
    public u2.z_2 current = new u2.z_2("");
    /** onValueChange. */
    public x8.l_2 v;
    public p2.k0_2 layout;
    public u2.m_2 imeOptions = u2.m_2.g;
    /** The text input session while the field has focus. */
    public u2.f0_2 e;
    public c1_2 keyboardActions = c1_2.g;
    public boolean enabled = true;
    public final q2_2 undo = new q2_2();
    public u2.i0_2 visualTransformation = u2.i0_2.a;

    /** Takes the values the composable was called with. */
    public void update(u2.z_2 value, x8.l_2 onValueChange, u2.m_2 imeOptions, c1_2 keyboardActions, boolean enabled,
            u2.i0_2 visualTransformation) {
        this.current = value;
        this.v = onValueChange;
        this.imeOptions = imeOptions != null ? imeOptions : u2.m_2.g;
        this.keyboardActions = keyboardActions != null ? keyboardActions : c1_2.g;
        this.enabled = enabled;
        this.visualTransformation = visualTransformation != null ? visualTransformation : u2.i0_2.a;
    }

    /** Stores the layout of the shown text. */
    public void setLayout(p2.k0_2 layoutResult) {
        this.layout = layoutResult;
    }

    public final u2.z_2 value() {
        return current;
    }

    /** The text shown (after the visual transformation). */
    public final String shownText() {
        return visualTransformation.b(current.a).h;
    }

    /** Applies edit commands to the value; onValueChange runs when the value changed. */
    public final u2.z_2 apply(u2.h_2... commands) {
        u2.z_2 old = current;
        u2.z_2 next = current;
        for (u2.h_2 cmd : commands) {
            next = cmd.b(next);
        }
        if (!next.equals(old)) {
            undo.b(old);
            current = next;
            if (e != null) e.d(old, next);
            if (v != null) v.i(next);
        }
        return next;
    }

    /** Types text at the cursor (a CommitTextCommand). */
    public final u2.z_2 type(String text) {
        return apply(new u2.a_2(text, 1));
    }

    /** Runs the keyboard action for the IME action of the options (Done when Default). */
    public final boolean performImeAction() {
        return keyboardActions.i(imeOptions.e == 1 ? 7 : imeOptions.e, this);
    }

    /** Semantics of the field: its editable text, SetText (through the edit commands), and Disabled when not enabled. */
    @Override
    public void applySemantics(m2.j config) {
        config.g(m2.s_2.C, visualTransformation.b(current.a));
        final e1_2 self = this;
        config.g(m2.i_2.j, new x8.l_2() {
            @Override
            public Object i(Object text) {
                String t = text instanceof p2.g_2 ? ((p2.g_2) text).h : String.valueOf(text);
                self.apply(new u2.e_2(), new u2.a_2(t, 1));
                return Boolean.TRUE;
            }
        });
        if (!enabled) {
            config.g(m2.s_2.i, k8.l_2.a);
        }
    }

    @Override
    public String toString() {
        return "TextField(" + current + ")";
    }
}

// Stand-in for the text field edit-command handler (a = apply one EditCommand to the state) under its shrunk name.
package q0;

public final class p_2 {
    public final h0.e1_2 b;

    public p_2(h0.e1_2 state) {
        this.b = state;
    }

    public final void a(u2.h_2 command) {
        b.apply(command);
    }
}

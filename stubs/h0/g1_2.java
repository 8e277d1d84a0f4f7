// Stand-in for the foundation text link interaction state (b = focus/hover/press flags) under its shrunk name.
package h0;

public class g1_2 {
    public final t0.c1_2 b;

    public g1_2() {
        this(new t0.c1_2(0));
    }

    public g1_2(t0.c1_2 flags) {
        this.b = flags;
    }

    /** Sets or clears one flag bit (1 focused, 2 hovered, 4 pressed). */
    public final void a(int bit, boolean on) {
        int v = b.g();
        b.h(on ? (v | bit) : (v & ~bit));
    }
}

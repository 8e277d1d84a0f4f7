// Stand-in for androidx.compose.ui.modifier.SingleLocalMap under its shrunk name: one ModifierLocal and its value.
package d2;

public class g_2 extends r6.a_2 {
    public final f_2 l;
    /** the value, in a state holder */
    public final t0.x0_2 m = new t0.f1_2(null, t0.t0_2.i);

    public g_2(f_2 key) { this.l = key; }

    public boolean contains(Object key) { return key == l; }

    public Object get(Object key) { return key == l ? m.getValue() : null; }

}

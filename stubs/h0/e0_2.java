// Stand-in for a TextFieldSelectionManager tap lambda group (kind 1: a tap toggles the floating toolbar).
package h0;

public final class e0_2 implements x8.l_2 {
    public final s0.t0_2 a;
    public final int b;

    public e0_2(s0.t0_2 manager, int kind) {
        this.a = manager;
        this.b = kind;
    }

    @Override
    public Object i(Object offset) {
        if (Boolean.TRUE.equals(a.o.getValue())) {
            a.n();
        } else {
            a.q();
        }
        return k8.l_2.a;
    }
}

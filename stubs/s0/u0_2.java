// Stand-in for the selection handle position provider (isStart) of TextFieldSelectionManager.
package s0;

public final class u0_2 implements j {
    public final t0_2 a;
    public final boolean b;

    public u0_2(t0_2 manager, boolean isStartHandle) {
        this.a = manager;
        this.b = isStartHandle;
    }

    @Override
    public long a() {
        return a.k(b);
    }
}

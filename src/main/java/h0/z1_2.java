/*
 * Coroutine body with two behaviours selected by k, which each constructor fixes. With k 0, m
 * holds a t0.x0_2 state; resuming clears a non-null value, then stores a new y.i_2, so the value
 * passes through null before the new object appears. With k 1, m takes the x.f1_2 scope given to
 * o, and resuming calls c on its a field with l and mode 1. h builds a fresh copy through o and
 * runs it at once.
 */
package h0;

public final class z1_2 extends q8.i_2 implements x8.p_2 {
    public final int k;
    public final long l;
    public Object m;

    public z1_2(t0.x0_2 state, long startTime, o8.c_2 continuation) {
        super(2, continuation);
        this.k = 0;
        this.m = state;
        this.l = startTime;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        switch (k) {
            case 0: {
                z1_2 coroutine = (z1_2) o((i9.x_2) scope, (o8.c_2) continuation);
                k8.l_2 unit = k8.l_2.a;
                coroutine.r(unit);
                return unit;
            }
            default: {
                z1_2 coroutine = (z1_2) o((x.f1_2) scope, (o8.c_2) continuation);
                k8.l_2 unit = k8.l_2.a;
                coroutine.r(unit);
                return unit;
            }
        }
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 continuation) {
        switch (k) {
            case 0:
                // Case 0 copies the current state and ignores value; case 1 copies l and keeps
                // value as the scope that r later casts to x.f1_2.
                return new z1_2((t0.x0_2) this.m, l, continuation);
            default: {
                z1_2 copy = new z1_2(l, continuation);
                copy.m = value;
                return copy;
            }
        }
    }

    @Override
    public final Object r(Object result) {
        switch (k) {
            case 0: {
                t0.x0_2 state = (t0.x0_2) this.m;
                w1.c_2.N(result);
                if (state.getValue() != null) {
                    state.setValue(null);
                }
                state.setValue(new y.i_2());
                return k8.l_2.a;
            }
            default: {
                w1.c_2.N(result);
                x.h1_2 scrollState = ((x.f1_2) this.m).a;
                scrollState.c(scrollState.k, l, 1);
                return k8.l_2.a;
            }
        }
    }

    public z1_2(long startTime, o8.c_2 continuation) {
        super(2, continuation);
        this.k = 1;
        this.l = startTime;
    }
}

// Stand-in for an R8 lambda group of Function0 bodies under its shrunk name: kind 17 = `{ iterable.iterator() }` (withIndex), kind 26 = `{ scope.coroutineContext.durationScale }` (the MotionDurationScale f2.d2_2 in the context, 1 when none).
package a5;

public final class g_2 implements x8.a_2 {
    public final int a;
    public final Object b;

    public g_2(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
    }

    @Override
    public Object a() {
        switch (a) {
            case 17:
                return ((Iterable<?>) b).iterator();
            case 26: {
                f2.d2_2 scale = ((kotlinx.coroutines.CoroutineScope) b).getCoroutineContext().get(f2.d2_2.KEY);
                return scale == null ? 1f : scale.b();
            }
            default:
                throw new IllegalStateException("Unknown lambda kind " + a);
        }
    }
}

package a0;

/**
 * Placement blocks of single-child layouts that take the child's own size, picked by kind: 3 places
 * the child at the origin (the lazy list's beyond-bounds node, app.ui.LazyListNode), 4 places it
 * at the origin of a left-to-right or mirrored layout alike (the minimum-size node of
 * app.ui2.ScreenContent kind 0).
 */
public final class e0_2 implements x8.l_2 {
    public final c2.x0_2 placeable;
    public final int kind;

    public e0_2(c2.x0_2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object i(Object arg) {
        c2.w0_2 scope = (c2.w0_2) arg;
        switch (kind) {
            case 3:
                c2.w0_2.m(scope, placeable, 0, 0);
                return k8.l_2.a;
            case 4:
                c2.w0_2.k(scope, placeable, 0, 0);
                return k8.l_2.a;
            default:
                throw new IllegalStateException("a0.e0_2: no lambda of kind " + kind);
        }
    }
}

// Stand-in for foundation gesture/modifier helpers: d = PointerInputScope.awaitEachGesture, e = a Modifier with a Dp value.
package u2;

public final class n_2 {
    private n_2() {
    }

    /**
     * awaitEachGesture(block): runs block inside awaitPointerEventScope. The block is a suspend function of the
     * AwaitPointerEventScope, or an app object with a suspend invoke/run on that scope (see i9.a0_2.block).
     */
    public static Object d(y1.v_2 scope, Object block, kotlin.coroutines.Continuation<?> continuation) {
        Object body = block instanceof kotlin.jvm.functions.Function2 ? block : i9.a0_2.block(block);
        Object result = scope.M0(body, continuation instanceof o8.c_2 ? (o8.c_2) continuation : o8.c_2.of(continuation));
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return k8.l_2.a;
    }

    /** Modifier with a Dp parameter (drawn effect only): the modifier as given, nothing is drawn. */
    public static f1.q_2 e(f1.q_2 modifier, float dp) {
        return modifier;
    }

    /** Modifier.border(width, color, shape) (drawn effect only): the modifier as given, nothing is drawn. */
    public static f1.q_2 e(f1.q_2 modifier, float width, long color, g0.d_2 shape) {
        return modifier;
    }
}

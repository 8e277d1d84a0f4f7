// Stand-in for foundation gesture/modifier helpers: d = PointerInputScope.awaitEachGesture, e = a Modifier with a Dp value.
package u2;

public final class n_2 {
    private n_2() {
    }

    /** awaitEachGesture(block): runs block inside awaitPointerEventScope. */
    public static Object d(y1.v_2 scope, x8.p_2 block, o8.c_2 continuation) {
        Object result = scope.M0(block, continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return k8.l_2.a;
    }

    /** Modifier with a Dp parameter (drawn effect only): the modifier as given, nothing is drawn. */
    public static f1.q_2 e(f1.q_2 modifier, float dp) {
        return modifier;
    }
}

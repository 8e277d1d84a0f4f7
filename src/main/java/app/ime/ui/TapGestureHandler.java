/*
 * Stateless pointer handler shared through INSTANCE. Each invoke casts the scope to y1.e0_2, so
 * other scope types fail, and passes a new StateDrainJob to its M0. The COROUTINE_SUSPENDED marker
 * is returned unchanged; otherwise k8.l_2.a is returned.
 */
package app.ime.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class TapGestureHandler implements PointerInputEventHandler {
    public static final TapGestureHandler INSTANCE = new TapGestureHandler();

    @Override
    public final Object invoke(y1.v_2 scope, o8.c_2 continuation) {
        StateDrainJob job = new StateDrainJob();
        Object result = ((y1.e0_2) scope).M0(job, continuation);
        if (result == p8.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return k8.l_2.a;
    }
}

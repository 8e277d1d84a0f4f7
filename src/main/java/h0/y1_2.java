/*
 * Three-argument function that builds a key-event modifier during composition. Two state objects
 * are kept in composer slots through O and j0, created only when the slot still holds t0.n_2.a. A
 * w1_2 session is built on every call from the captured fields and those states. Its process
 * method is wrapped in an x1_2 reference that stays cached until composer.h reports a changed
 * session, and the result goes to androidx.compose.ui.input.key.a_2.a before p(false) closes the
 * group started by Z.
 */
package h0;

public final class y1_2 implements x8.q_2 {
    public final e1_2 g;
    public final s0.t0_2 h;
    public final u2.z_2 i;
    public final boolean j;
    public final boolean k;
    public final u2.s_2 l;
    public final q2_2 m;
    public final x8.l_2 n;
    public final int o;

    public y1_2(e1_2 keyFactory, s0.t0_2 stateHolder, u2.z_2 modifier, boolean enabled, boolean active,
            u2.s_2 scrollState, q2_2 handlerState, x8.l_2 onKeyEvent, int flags) {
        this.g = keyFactory;
        this.h = stateHolder;
        this.i = modifier;
        this.j = enabled;
        this.k = active;
        this.l = scrollState;
        this.m = handlerState;
        this.n = onKeyEvent;
        this.o = flags;
    }

    @Override
    public final Object g(Object arg0, Object arg1, Object arg2) {
        t0.r_2 composer = (t0.r_2) arg1;
        composer.Z(851809892);
        Object currentValue = composer.O();
        t0.t0_2 emptyMarker = t0.n_2.a;
        if (currentValue == emptyMarker) {
            currentValue = new s0.y0_2();
            composer.j0(currentValue);
        }
        s0.y0_2 inputState = (s0.y0_2) currentValue;
        // Slots are read in order, so this second O() must stay after the first or each state
        // would receive the other's cached object.
        Object cachedDeadKeyState = composer.O();
        if (cachedDeadKeyState == emptyMarker) {
            cachedDeadKeyState = new q0_2();
            composer.j0(cachedDeadKeyState);
        }
        q0_2 deadKeyState = (q0_2) cachedDeadKeyState;
        w1_2 keyboardSession = new w1_2(g, h, i, j, k, inputState, l, m, deadKeyState, n, o);
        boolean sessionChanged = composer.h(keyboardSession);
        Object processFunction = composer.O();
        // A new w1_2 is made each time, so the cached reference is reused only when h returns
        // false; otherwise the reference would stay bound to the earlier session.
        if (sessionChanged || processFunction == emptyMarker) {
            x1_2 processReference = new x1_2(1, keyboardSession, w1_2.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0, 0);
            composer.j0(processReference);
            processFunction = processReference;
        }
        f1.q_2 keyModifier = androidx.compose.ui.input.key.a_2.a((x8.l_2) processFunction);
        composer.p(false);
        return keyModifier;
    }
}

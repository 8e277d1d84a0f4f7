/*
 * Replays ComposeScreens.showSpinner with the stored delay for whatever composer it is handed; the
 * constructor's first argument is discarded.
 */
package app.settings;

public final class DelayedAction implements x8.p_2 {
    public final long delayMillis;

    public DelayedAction(int unused, long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int changedFlags = t0.b_2.z(1);
        ComposeScreens.showSpinner(delayMillis, (t0.r_2) composer, changedFlags);
        return k8.l_2.a;
    }
}

/*
 * Click handler that sets the consent state and launches a job in the given scope. Mode 0 sets the
 * state true and starts a SuspendBlock job; any other mode sets it false and starts a
 * WarmupConnection job.
 */
package app.settings;

import android.content.Context;

public final class ConsentToggleAction implements functions.Supplier {
    public final async.TaskScope scope;
    public final runtime.MutableState2 consentState;
    public final Context context;
    /**
     * Chooses the branch in run; only the value 0 is handled separately.
     */
    public final int mode;

    public ConsentToggleAction(final async.TaskScope scope, final runtime.MutableState2 consentState, final Context context, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.consentState = consentState;
        this.context = context;
    }

    @Override
    public final Object run() {
        switch(this.mode) {
            case 0:
                {
                    Boolean value = Boolean.TRUE;
                    runtime.MutableState2 state = this.consentState;
                    // The state is written before the job is built and launched.
                    state.setValue(value);
                    androidx.lifecycle.SuspendBlock job = new androidx.lifecycle.SuspendBlock(this.context, state, null, 9);
                    async.CoroutineLauncher.launch(this.scope, null, job, 3);
                    break;
                }
            default:
                {
                    Boolean value = Boolean.FALSE;
                    this.consentState.setValue(value);
                    WarmupConnection warmupJob = new WarmupConnection(this.context, null, 0);
                    // Both branches return Unit right after launching, so run does not wait for
                    // the job.
                    async.CoroutineLauncher.launch(this.scope, null, warmupJob, 3);
                    break;
                }
        }
        return base.UnitValue.INSTANCE;
    }
}

/*
 * Click handler that starts a background flow once a guard passes.
 * AccountScreens.handleSignInClick decides from enabled and the loading, failed and counter states
 * whether to go on; when it returns false nothing else happens. When it returns true the message
 * state is cleared first, so no earlier text is left when a new PaywallSuspendTask is built with
 * the repository, both callbacks, running, context, url and that same message state, and launched
 * on the stored scope.
 */
package app.settings;

import android.content.Context;

import i9.CoroutineLauncher;
import i9.CoroutineScope;
import k8.Unit;
import app.memory.CreditsState;
import t0.MutableState2;
import t0.MutableStateHolder;
import x8.Supplier;

public final class SyncLaunchTask implements Supplier {
    public final CoroutineScope scope;
    public final boolean enabled;
    public final MutableState2 loading;
    public final MutableState2 failed;
    public final MutableStateHolder counter;
    public final MutableState2 message;
    public final CreditsState repository;
    public final Supplier onSuccess;
    public final Supplier onFailure;
    public final MutableState2 running;
    public final Context context;
    public final String url;

    public SyncLaunchTask(CoroutineScope scope, boolean enabled, MutableState2 loading, MutableState2 failed, MutableStateHolder counter, MutableState2 message, CreditsState repository, Supplier onSuccess, Supplier onFailure, MutableState2 running, Context context, String url) {
        this.scope = scope;
        this.enabled = enabled;
        this.loading = loading;
        this.failed = failed;
        this.counter = counter;
        this.message = message;
        this.repository = repository;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.running = running;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        final boolean handleSignInClick = AccountScreens.handleSignInClick(this.enabled, this.loading, this.failed, this.counter);
        if (handleSignInClick) {
            final MutableState2 message = this.message;
            message.setValue(null);
            final PaywallSuspendTask suspendFlow = new PaywallSuspendTask(this.repository, this.onSuccess, this.onFailure, this.running, this.context, this.url, message, null);
            // No result of the launch is kept; the handler returns Unit whether or not a flow was
            // started.
            CoroutineLauncher.launch(this.scope, null, suspendFlow, 3);
        }
        return Unit.INSTANCE;
    }
}

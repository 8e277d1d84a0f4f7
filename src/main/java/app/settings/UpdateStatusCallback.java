/*
 * Zero-argument callback that passes an update status and the update URL from the account's client
 * policy to a two-argument callback, then returns Unit.
 */
package app.settings;

import app.memory.AccountState;
import app.memory.ClientPolicy;
import app.memory.VersionStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateStatusCallback implements x8.AnyFunction0 {
    // 0 reports a required update, any other value an available one
    public final int variant;
    public final Function2 callback;
    public final AccountState accountState;

    public UpdateStatusCallback(Function2 callback, AccountState accountState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.accountState = accountState;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0: {
                // A null policy and a null updateUrl both become an empty string, so the callback
                // never receives a null URL. For example, a policy whose updateUrl is null yields
                // "".
                ClientPolicy policy = accountState.policy;
                String updateUrl;
                if (policy != null) {
                    updateUrl = policy.updateUrl;
                } else {
                    updateUrl = null;
                }
                String url = updateUrl == null ? "" : updateUrl;
                callback.invoke(VersionStatus.UPDATE_REQUIRED, url);
                break;
            }

            default: {
                // The lookup is the same as in case 0; only the VersionStatus passed differs.
                ClientPolicy policy = accountState.policy;
                String updateUrl;
                if (policy != null) {
                    updateUrl = policy.updateUrl;
                } else {
                    updateUrl = null;
                }
                String url = updateUrl == null ? "" : updateUrl;
                callback.invoke(VersionStatus.UPDATE_AVAILABLE, url);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

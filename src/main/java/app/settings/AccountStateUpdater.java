/*
 * Switches the active provider configuration to a target provider while keeping each provider's
 * last values in a cached profile map. When the held provider differs from the target, invoke
 * snapshots the provider, base URL, model and API key from four state holders into a
 * ByokConnection and stores it in a copy of the cached map. It then loads the target's saved
 * connection, or one obtained from the repository, and writes the new map and that connection's
 * values back into the same holders. The remaining holders are cleared and onComplete runs last;
 * when the provider already matches, nothing changes and onComplete is not called.
 */
package app.settings;

import app.memory.AppSettings2;
import app.memory.ByokConnection;
import app.memory.ByokDraftProfiles;
import app.memory.ProviderType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import k8.Unit;
import l8.EmptyList;
import l8.t_2;
import t0.x0_2;
import x8.Function0;

public final class AccountStateUpdater implements Function0 {

    public final ProviderType targetAccount;
    public final AppSettings2 repository;
    public final Function0 onComplete;
    public final x0_2 accountState;
    /**
     * emailState, nameState and avatarState hold the base URL, model and API key strings of the
     * active connection, as the reads and writes in invoke show.
     */
    public final x0_2 emailState;
    public final x0_2 nameState;
    public final x0_2 avatarState;
    public final x0_2 cacheState;
    public final x0_2 statusState;
    public final x0_2 loadingState;
    public final x0_2 errorState;
    public final x0_2 pendingState;

    public AccountStateUpdater(
            ProviderType targetAccount,
            AppSettings2 repository,
            Function0 onComplete,
            x0_2 accountState,
            x0_2 emailState,
            x0_2 nameState,
            x0_2 avatarState,
            x0_2 cacheState,
            x0_2 statusState,
            x0_2 loadingState,
            x0_2 errorState,
            x0_2 pendingState) {
        this.targetAccount = targetAccount;
        this.repository = repository;
        this.onComplete = onComplete;
        this.accountState = accountState;
        this.emailState = emailState;
        this.nameState = nameState;
        this.avatarState = avatarState;
        this.cacheState = cacheState;
        this.statusState = statusState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        x0_2 accountState = this.accountState;
        ProviderType currentProvider = (ProviderType) accountState.getValue();
        // Providers are compared by reference; asking for the provider already active is a no-op.
        if (currentProvider != targetAccount) {
            x0_2 emailState = this.emailState;
            x0_2 nameState = this.nameState;
            x0_2 avatarState = this.avatarState;

            ByokConnection currentConn = new ByokConnection(
                    (ProviderType) accountState.getValue(),
                    (String) emailState.getValue(),
                    (String) nameState.getValue(),
                    (String) avatarState.getValue());

            x0_2 cacheState = this.cacheState;
            // getClass() makes a null profile map fail with NullPointerException before anything
            // is written.
            Map profiles = ((ByokDraftProfiles) cacheState.getValue()).profiles;
            profiles.getClass();

            Map updatedMap;
            // Both branches produce a new map holding the snapshot under the current provider,
            // leaving the map inside the old ByokDraftProfiles untouched; for example, cached {A:
            // a} with current B and target A gives {A: a, B: snapshot}.
            if (profiles.isEmpty()) {
                Map singleton = Collections.singletonMap(currentProvider, currentConn);
                singleton.getClass();
                updatedMap = singleton;
            } else {
                Map mutableMap = new LinkedHashMap(profiles);
                mutableMap.put(currentProvider, currentConn);
                updatedMap = mutableMap;
            }

            ByokConnection targetConn = (ByokConnection) updatedMap.get(targetAccount);
            // A target with no saved draft gets its connection from the repository's
            // markConnectionOkTarget instead.
            if (targetConn == null) {
                targetConn = repository.markConnectionOkTarget(targetAccount);
            }

            // The provider recorded in the connection, not targetAccount itself, becomes the
            // active provider and the key it is stored under.
            ProviderType effectiveProvider = targetConn.provider;
            repository.markConnectionOkTarget(effectiveProvider);

            Map newProfiles;
            if (updatedMap.isEmpty()) {
                Map singleton = Collections.singletonMap(effectiveProvider, targetConn);
                singleton.getClass();
                newProfiles = singleton;
            } else {
                // Re-putting an existing key in a LinkedHashMap keeps its original position, so in
                // the example above A stays first: {A: a, B: snapshot}.
                Map mutableMap = new LinkedHashMap(updatedMap);
                mutableMap.put(effectiveProvider, targetConn);
                newProfiles = mutableMap;
            }

            // The cache is replaced with a new ByokDraftProfiles rather than mutated, and it is
            // written before the active provider and its fields.
            cacheState.setValue(new ByokDraftProfiles(newProfiles));
            accountState.setValue(effectiveProvider);
            emailState.setValue(targetConn.baseUrl);
            nameState.setValue(targetConn.model);
            avatarState.setValue(targetConn.apiKey);
            // The other holders are reset to an empty list, t_2.g and two nulls, so values set
            // while the previous provider was active do not remain.
            statusState.setValue(EmptyList.INSTANCE);
            loadingState.setValue(t_2.g);
            errorState.setValue(null);
            pendingState.setValue(null);
            onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}

package app.settings;

import app.memory.AccountState;
import app.memory.CreditsState;

/**
 * Runs after a Google sign-in attempt (kind 2): onDone always, then onSignedIn only when the
 * account is signed in by then. Other kinds run onDone only.
 */
public final class SettingsCallback implements x8.a_2 {
    public final kotlin.jvm.functions.Function0 onDone;
    public final CreditsState repository;
    public final kotlin.jvm.functions.Function0 onSignedIn;
    public final int kind;

    public SettingsCallback(kotlin.jvm.functions.Function0 onDone, CreditsState repository, kotlin.jvm.functions.Function0 onSignedIn, int kind) {
        this.onDone = onDone;
        this.repository = repository;
        this.onSignedIn = onSignedIn;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        onDone.invoke();
        // The state is read after onDone, so a change it makes is seen here.
        if (kind == 2 && ((AccountState) repository.accountRepository.state.getValue()).email != null) {
            onSignedIn.invoke();
        }
        return k8.l_2.a;
    }
}

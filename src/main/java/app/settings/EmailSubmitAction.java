/*
 * Handles a submitted email. When the pending address matches the saved one and the session's
 * locale key agrees with the stored email settings, it grants AI consent, resets the loading,
 * error and code-input state, and launches a PaywallSuspendTask on the given scope.
 */
package app.settings;

import android.content.Context;

import app.core.Unit;
import app.functions.Supplier;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.runtime.MutableState2;
import app.scope.CoroutineLauncher;
import app.scope.CoroutineScope;
import app.util.LocaleUtil;

public final class EmailSubmitAction implements Supplier {
    public final AppSettings2 session;
    public final AppSettings email;
    public final MutableState2 pendingEmail;
    public final MutableState2 pendingError;
    public final MutableState2 savedEmail;
    public final CoroutineScope scope;
    public final MutableState2 loading;
    public final MutableState2 error;
    public final MutableState2 codeInput;
    public final Context context;
    public final String locale;

    public EmailSubmitAction(AppSettings2 appSettings2, AppSettings appSettings, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, CoroutineScope coroutineScope, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26, Context context, String str) {
        this.session = appSettings2;
        this.email = appSettings;
        this.pendingEmail = mutableState2;
        this.pendingError = mutableState22;
        this.savedEmail = mutableState23;
        this.scope = coroutineScope;
        this.loading = mutableState24;
        this.error = mutableState25;
        this.codeInput = mutableState26;
        this.context = context;
        this.locale = str;
    }

    @Override
    public final Object invoke() {
        // The pending email is read and then cleared along with the pending error, so each
        // submission is used once. A repeat call before a new value is set finds null and just
        // returns Unit.
        MutableState2 mutableState = pendingEmail;
        String str = (String) mutableState.getValue();
        mutableState.setValue(null);
        pendingError.setValue(null);
        // A null or mismatched address skips all work, and so does a null saved email.
        if (str != null && str.equals(savedEmail.getValue())) {
            AppSettings2 appSettings2 = session;
            AppSettings settings = appSettings2.buildSettingsState();

            String str2 = LocaleUtil.localeKey(settings);
            AppSettings appSettings = email;

            // The session state is built fresh and its locale key is compared with the stored
            // email settings' key. If the two keys differ, nothing is launched.
            if (str2.equals(LocaleUtil.localeKey(appSettings))) {
                appSettings2.setAiConsent(true);
                loading.setValue(true);
                error.setValue(null);
                // The code input is emptied before launch. The task is handed the email together
                // with the same codeInput, error and loading holders.
                codeInput.setValue("");
                PaywallSuspendTask paywallSuspendTask = new PaywallSuspendTask(this.context, this.session, str, this.codeInput, this.locale, this.error, this.loading, null);
                CoroutineLauncher.launch(this.scope, null, paywallSuspendTask, 3);
            }
        }
        return Unit.INSTANCE;
    }
}

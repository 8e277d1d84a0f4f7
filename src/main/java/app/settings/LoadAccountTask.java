/*
 * A click callback that builds the current settings from the session and branches on consent.
 * Without consent it copies the draft input and stores the settings so the caller can react. With
 * consent it resets the progress and result holders and starts PaywallSuspendTask on scope,
 * passing the text captured at click time.
 */
package app.settings;

import android.content.Context;

import app.memory.AppSettings;
import app.memory.AppSettings2;

public final class LoadAccountTask implements x8.a_2 {
    public final Context context;
    public final AppSettings2 session;
    public final String text;
    public final t0.x0_2 inputText;
    public final t0.x0_2 resultText;
    public final t0.x0_2 accountState;
    public final i9.x_2 scope;
    public final t0.x0_2 loadingFlag;
    public final t0.x0_2 errorState;
    public final t0.x0_2 messageState;

    @Override
    public final Object a() {
        AppSettings settings = session.buildSettingsState();
        if (!settings.consentGranted) {
            String draft = (String) inputText.getValue();
            // No task starts here, and the loading, error and message holders keep their values.
            resultText.setValue(draft);
            accountState.setValue(settings);
        } else {
            String current = (String) inputText.getValue();
            // These resets happen before the launch, so the loading flag and cleared error and
            // message are already set when the task begins.
            loadingFlag.setValue(true);
            errorState.setValue(null);
            messageState.setValue("");
            i9.a0_2.t(scope, null, new PaywallSuspendTask(context, session, current, messageState, text, errorState, loadingFlag, null), 3);
        }
        return k8.l_2.a;
    }

    public LoadAccountTask(Context context, i9.x_2 scope, String text, AppSettings2 session, t0.x0_2 inputText, t0.x0_2 resultText, t0.x0_2 accountState, t0.x0_2 loadingFlag, t0.x0_2 errorState, t0.x0_2 messageState) {
        this.session = session;
        this.inputText = inputText;
        this.resultText = resultText;
        this.accountState = accountState;
        this.scope = scope;
        this.loadingFlag = loadingFlag;
        this.errorState = errorState;
        this.messageState = messageState;
        this.context = context;
        this.text = text;
    }
}

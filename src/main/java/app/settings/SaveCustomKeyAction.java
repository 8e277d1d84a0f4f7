/*
 * Starts saving a custom-key configuration. It sets the saving flag, clears the error and reads
 * the provider, key, base URL and model from their state holders. It then builds a copy of the
 * base config marked CardKind.CUSTOM_KEY and hands everything to a CustomKeyConnectionTest
 * launched on scope. That test also receives the result, error and saving state holders, so
 * outcomes are reported through them rather than returned here.
 */
package app.settings;

import android.content.Context;

import app.memory.AppSettings;
import app.memory.CardKind;
import app.memory.ProviderType;
import app.memory.AppSettings2;

public final class SaveCustomKeyAction implements x8.a_2 {
    public final AppSettings baseConfig;
    public final i9.x_2 scope;
    public final t0.x0_2 savingFlag;
    public final t0.x0_2 errorState;
    public final t0.x0_2 provider;
    public final t0.x0_2 apiKey;
    public final t0.x0_2 baseUrl;
    public final t0.x0_2 modelName;
    public final x8.a_2 onSaved;
    public final Context context;
    public final AppSettings2 repository;
    public final String sourceLang;
    public final String targetLang;
    public final t0.x0_2 resultState;
    public final String label;

    public SaveCustomKeyAction(AppSettings baseConfig, i9.x_2 scope, t0.x0_2 savingFlag, t0.x0_2 errorState, t0.x0_2 provider, t0.x0_2 apiKey, t0.x0_2 baseUrl, t0.x0_2 modelName, x8.a_2 onSaved, Context context, AppSettings2 repository, String sourceLang, String targetLang, t0.x0_2 resultState, String label) {
        this.baseConfig = baseConfig;
        this.scope = scope;
        this.savingFlag = savingFlag;
        this.errorState = errorState;
        this.provider = provider;
        this.apiKey = apiKey;
        this.baseUrl = baseUrl;
        this.modelName = modelName;
        this.onSaved = onSaved;
        this.context = context;
        this.repository = repository;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.resultState = resultState;
        this.label = label;
    }

    @Override
    public final Object a() {
        // Mark saving in progress and clear any previous error
        Boolean trueValue = Boolean.TRUE;
        savingFlag.setValue(trueValue);
        // The error is cleared before the inputs are read, so any earlier message is gone once
        // this attempt starts.
        errorState.setValue(null);
        ProviderType providerType = (ProviderType) provider.getValue();
        String s = (String) apiKey.getValue();
        String s2 = (String) baseUrl.getValue();
        String s3 = (String) modelName.getValue();
        // All four values must be non-null; getClass throws on null before the config is built or
        // anything is launched.
        providerType.getClass();
        s.getClass();
        s2.getClass();
        s3.getClass();
        // The trailing mask tells copy$default which of the positional values to apply; fields it
        // does not select keep baseConfig's values.
        AppSettings config = AppSettings.copy$default(this.baseConfig, s, s2, s3, providerType, CardKind.CUSTOM_KEY, false, null, null, null, false, null, 1048416);
        // The test gets both the copied config and the raw provider and strings, plus both
        // languages and the label, alongside the callbacks and state holders.
        CustomKeyConnectionTest connectionTest = new CustomKeyConnectionTest(this.onSaved, this.context, config, this.repository, providerType, s, s2, s3, this.sourceLang, this.targetLang, this.resultState, this.errorState, this.label, this.savingFlag, null);
        // The test is launched on scope with null and 3 as the other arguments, and this method
        // returns at once without waiting for it.
        i9.a0_2.t(this.scope, null, connectionTest, 3);
        return k8.l_2.a;
    }
}

/*
 * Builds the body of the connection card with three fields: an optional base URL field, an API key
 * field with a show/hide toggle, and a model field whose trailing control starts a model fetch.
 * The fields read and write the t0.x0_2 holders passed in. ProviderSettingsScreen and the actions
 * built here share those holders, so an edit here changes the screen's connected check. Each
 * change handler is kept from earlier calls through the composer. It is built anew only when a
 * checked input is reported changed or the slot holds the empty marker.
 */
package app.settings;

import android.content.Context;

import com.ixrator.unimetype.android.R;

import app.memory.ProviderType;

public final class ConnectionFields implements x8.q_2 {
    public final t0.x0_2 baseUrlState;
    public final t0.x0_2 apiKeyState;
    public final t0.x0_2 modelState;
    public final i9.x_2 scope;
    /**
     * modelHint and keyHint are plain strings handed to FetchModelsAction, and both are part of
     * its rebuild check.
     */
    public final String modelHint;
    public final t0.x0_2 providerState;
    public final String keyHint;
    public final Context context;
    public final t0.x0_2 statusState;
    public final t0.x0_2 keyVisibleState;
    public final t0.x0_2 modelsLoadingState;
    public final t0.x0_2 presetsListState;
    public final t0.x0_2 savedState;
    public final t0.x0_2 errorState;
    public final t0.x0_2 testState;

    public ConnectionFields(t0.x0_2 baseUrlState, t0.x0_2 apiKeyState, t0.x0_2 modelState, i9.x_2 scope,
                            String modelHint, t0.x0_2 providerState, String keyHint, Context context,
                            t0.x0_2 statusState, t0.x0_2 keyVisibleState, t0.x0_2 modelsLoadingState,
                            t0.x0_2 presetsListState, t0.x0_2 savedState, t0.x0_2 errorState, t0.x0_2 testState) {
        this.baseUrlState = baseUrlState;
        this.apiKeyState = apiKeyState;
        this.modelState = modelState;
        this.scope = scope;
        this.modelHint = modelHint;
        this.providerState = providerState;
        this.keyHint = keyHint;
        this.context = context;
        this.statusState = statusState;
        this.keyVisibleState = keyVisibleState;
        this.modelsLoadingState = modelsLoadingState;
        this.presetsListState = presetsListState;
        this.savedState = savedState;
        this.errorState = errorState;
        this.testState = testState;
    }

    /**
     * Receives the column scope, the composer and the changed flags, in that order, and returns
     * k8.l_2.a on both paths.
     */
    @Override
    public final Object g(Object o, Object o1, Object o2) {
        a0.z_2 columnScope = (a0.z_2) o;
        t0.r_2 composer = (t0.r_2) o1;
        int changedFlags = (Integer) o2;
        columnScope.getClass();
        // Fields are emitted only when composer.R returns true; otherwise composer.U() runs and
        // nothing is drawn. The second argument is false only for flags with bit 4 set and bit 0
        // clear, for example 16, since 16 & 0x11 = 16.
        if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            ProviderType provider = (ProviderType) providerState.getValue();
            t0.t0_2 empty = t0.n_2.a;
            // The base URL is only editable for the OpenAI-compatible provider
            if (provider == ProviderType.OPENAI_COMPATIBLE) {
                // Each provider branch passes its own key to composer.Z. Both then reach the
                // single composer.p(false) below, so the calls stay paired whichever branch runs.
                composer.Z(-361584561);
                String baseUrlLabel = z9.l_2.k0(R.string.service_base_url, composer);
                String baseUrl = (String) baseUrlState.getValue();
                boolean baseUrlChanged = composer.f(baseUrlState);
                Object onBaseUrlChange = composer.O();
                // The object from composer.O() is reused unless composer.f reports baseUrlState
                // changed or the slot holds the empty marker. The new setter also gets statusState
                // and index 0. The key and model setters below follow the same rule with indexes 1
                // and 2.
                if (baseUrlChanged || onBaseUrlChange == empty) {
                    onBaseUrlChange = new TextSetter(baseUrlState, statusState, 0);
                    composer.j0(onBaseUrlChange);
                }
                AccountScreens.LabeledTextField(baseUrlLabel, baseUrl, (x8.l_2) onBaseUrlChange, "https://\u2026", false,
                        null, null, composer, 3072, 112);
                AccountScreens.FieldSpacer(0, composer);
            } else {
                composer.Z(-500879372);
            }
            composer.p(false);
            String apiKeyLabel = z9.l_2.k0(R.string.service_api_key, composer);
            String apiKey = (String) apiKeyState.getValue();
            boolean apiKeyChanged = composer.f(apiKeyState);
            Object onApiKeyChange = composer.O();
            if (apiKeyChanged || onApiKeyChange == empty) {
                onApiKeyChange = new TextSetter(apiKeyState, statusState, 1);
                composer.j0(onApiKeyChange);
            }
            x8.l_2 apiKeySetter = (x8.l_2) onApiKeyChange;
            // hideKey is the inverse of keyVisibleState. The toggle label follows the same flag,
            // each choice under its own group key: a visible key gets the hide text and a hidden
            // key gets the show text.
            boolean hideKey = !(Boolean) keyVisibleState.getValue();
            int groupKey;
            int toggleRes;
            if ((Boolean) keyVisibleState.getValue()) {
                groupKey = 1235273847;
                toggleRes = R.string.service_key_hide;
            } else {
                groupKey = 1235275351;
                toggleRes = R.string.service_key_show;
            }
            String toggleLabel = a0.b_2.t(composer, groupKey, toggleRes, composer, false);
            Object onToggleKey = composer.O();
            // No input is checked here, so the toggle handler is built once, on the first pass
            // that finds the empty marker, and reused after that.
            if (onToggleKey == empty) {
                onToggleKey = new c0.i_2(keyVisibleState, 18);
                composer.j0(onToggleKey);
            }
            AccountScreens.LabeledTextField(apiKeyLabel, apiKey, apiKeySetter, "key", hideKey, toggleLabel,
                    (x8.a_2) onToggleKey, composer, 1575936, 0);
            AccountScreens.FieldSpacer(0, composer);
            String modelLabel = z9.l_2.k0(R.string.service_model, composer);
            String model = (String) modelState.getValue();
            boolean modelChanged = composer.f(modelState);
            Object onModelChange = composer.O();
            if (modelChanged || onModelChange == empty) {
                onModelChange = new TextSetter(modelState, statusState, 2);
                composer.j0(onModelChange);
            }
            x8.l_2 modelSetter = (x8.l_2) onModelChange;
            // The model field's trailing label is "…" while modelsLoadingState is true and "▼"
            // otherwise.
            String trailing = ((Boolean) modelsLoadingState.getValue()).booleanValue() ? "\u2026" : "\u25bc";
            // The fetch action is rebuilt when any of baseUrlState, apiKeyState, scope, modelHint,
            // providerState, modelState, keyHint or context is reported changed, or when the slot
            // is empty.
            boolean endpointChanged = composer.f(baseUrlState) | composer.f(apiKeyState);
            boolean scopeChanged = endpointChanged | composer.h(scope);
            boolean modelInputsChanged = scopeChanged | composer.f(modelHint) | composer.f(providerState) | composer.f(modelState);
            boolean hintChanged = modelInputsChanged | composer.f(keyHint);
            boolean fetchChanged = hintChanged | composer.h(context);
            Object onFetchModels = composer.O();
            if (fetchChanged || onFetchModels == empty) {
                FetchModelsAction fetchModels = new FetchModelsAction(scope, presetsListState, savedState,
                        modelsLoadingState, baseUrlState, apiKeyState, errorState, modelHint, testState, providerState,
                        modelState, keyHint, context);
                composer.j0(fetchModels);
                onFetchModels = fetchModels;
            }
            // Tapping the trailing label runs the fetch action. The model field always passes
            // false where the key field passes hideKey.
            AccountScreens.LabeledTextField(modelLabel, model, modelSetter, "model-id", false, trailing,
                    (x8.a_2) onFetchModels, composer, 3072, 16);
        } else {
            composer.U();
        }
        return k8.l_2.a;
    }
}

package app.settings;

import android.content.Context;

/**
 * The model field's trailing button on the AI service screen: ValidateAndConvert under this name.
 * With a loaded list it opens the model picker; otherwise, when nothing is loading and both the
 * API key and the base URL are filled in, it loads the provider's models in scope.
 */
public final class FetchModelsAction implements x8.a_2 {
    public final i9.x_2 scope;
    public final t0.x0_2 presetsListState;
    public final t0.x0_2 pickerState;
    public final t0.x0_2 loadingState;
    public final t0.x0_2 baseUrlState;
    public final t0.x0_2 apiKeyState;
    public final t0.x0_2 errorState;
    public final String modelHint;
    public final t0.x0_2 testState;
    public final t0.x0_2 providerState;
    public final t0.x0_2 modelState;
    public final String keyHint;
    public final Context context;

    public FetchModelsAction(i9.x_2 scope, t0.x0_2 presetsListState, t0.x0_2 pickerState, t0.x0_2 loadingState,
            t0.x0_2 baseUrlState, t0.x0_2 apiKeyState, t0.x0_2 errorState, String modelHint, t0.x0_2 testState,
            t0.x0_2 providerState, t0.x0_2 modelState, String keyHint, Context context) {
        this.scope = scope;
        this.presetsListState = presetsListState;
        this.pickerState = pickerState;
        this.loadingState = loadingState;
        this.baseUrlState = baseUrlState;
        this.apiKeyState = apiKeyState;
        this.errorState = errorState;
        this.modelHint = modelHint;
        this.testState = testState;
        this.providerState = providerState;
        this.modelState = modelState;
        this.keyHint = keyHint;
        this.context = context;
    }

    @Override
    public final Object a() {
        return new ValidateAndConvert(scope, presetsListState, pickerState, loadingState, apiKeyState, baseUrlState,
                modelState, modelHint, testState, providerState, errorState, keyHint, context).a();
    }
}

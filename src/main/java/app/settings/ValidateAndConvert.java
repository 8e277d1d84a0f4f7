/*
 * A click callback that either marks a result as ready or starts a settings check. When the inputs
 * list is non-empty, it only writes true to resultState. When the list is empty, it launches
 * ImmediateSettingsCheck on scope, passing the holders, prompt, label and context. The launch
 * happens only if no check is loading and G0 returns false for both the API key and the endpoint.
 */
package app.settings;

import android.content.Context;

import java.util.List;

public final class ValidateAndConvert implements x8.a_2 {
    public final i9.x_2 scope;
    public final t0.x0_2 inputs;
    public final t0.x0_2 resultState;
    public final t0.x0_2 loadingState;
    public final t0.x0_2 apiKeyState;
    public final t0.x0_2 endpointState;
    public final t0.x0_2 modelState;
    public final String promptText;
    public final t0.x0_2 outputState;
    public final t0.x0_2 flagState;
    public final t0.x0_2 errorState;
    public final String label;
    public final Context context;

    @Override
    public final Object a() {
        if (((List) inputs.getValue()).isEmpty()) {
            t0.x0_2 loading = loadingState;
            // Any of the three conditions failing ends the call with no state change and no
            // launch.
            if (!(((Boolean) loading.getValue()).booleanValue()) && !g9.l_2.G0((String) apiKeyState.getValue()) && !g9.l_2.G0((String) endpointState.getValue())) {
                // This callback does not set the loading flag; ImmediateSettingsCheck receives
                // that holder as its first argument.
                i9.a0_2.t(scope, null, new ImmediateSettingsCheck(loading, modelState, apiKeyState, endpointState, promptText, outputState, flagState, errorState, inputs, resultState, label, context, null), 3);
            }
        } else {
            // With inputs already present, no check is started and only resultState changes.
            resultState.setValue(true);
        }
        return k8.l_2.a;
    }

    public ValidateAndConvert(i9.x_2 scope, t0.x0_2 inputs, t0.x0_2 resultState, t0.x0_2 loadingState, t0.x0_2 apiKeyState, t0.x0_2 endpointState, t0.x0_2 modelState, String promptText, t0.x0_2 outputState, t0.x0_2 flagState, t0.x0_2 errorState, String label, Context context) {
        this.scope = scope;
        this.inputs = inputs;
        this.resultState = resultState;
        this.loadingState = loadingState;
        this.apiKeyState = apiKeyState;
        this.endpointState = endpointState;
        this.modelState = modelState;
        this.promptText = promptText;
        this.outputState = outputState;
        this.flagState = flagState;
        this.errorState = errorState;
        this.label = label;
        this.context = context;
    }
}

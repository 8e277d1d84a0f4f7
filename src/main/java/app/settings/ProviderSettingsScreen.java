/*
 * Lays out the provider settings page inside a full-width column. The parts, in order, are an
 * optional notice when byokActive is set, a header with a row of equally weighted chips (one per
 * ProviderType.ALL entry), a card holding ConnectionFields, a preset chip row when the selected
 * provider has presets, an error line, the save-and-test button and a failure line. Every part
 * reads the same t0.x0_2 holders. The chip, preset and save handlers receive those holders, so
 * choosing a provider or saving changes what the next pass shows. The button label and the failure
 * line both turn on whether statusState equals initialValue.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.ixrator.unimetype.android.R;

import java.util.Iterator;
import java.util.List;

import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.ByokConnection;
import app.memory.ByokModelPreset;
import app.memory.ProviderType;

public final class ProviderSettingsScreen implements x8.q_2 {
    public final boolean byokActive;
    public final AppSettings actions;
    /**
     * Status value treated as success. When statusState equals it, the button reads connected and
     * the failure line stays hidden.
     */
    public final String initialValue;
    public final t0.x0_2 selectedProvider;
    public final t0.x0_2 baseUrlState;
    public final t0.x0_2 modelState;
    public final t0.x0_2 apiKeyState;
    public final i9.x_2 scope;
    public final Context context;
    public final AppSettings2 viewModel;
    public final String baseUrlHint;
    public final String apiKeyHint;
    /**
     * Passed both to each provider chip's SelectProviderAction and to the SaveCustomKeyAction, and
     * part of both rebuild checks.
     */
    public final x8.a_2 onSave;
    public final t0.x0_2 presetsState;
    public final t0.x0_2 presetsListState;
    public final t0.x0_2 testState;
    public final t0.x0_2 errorState;
    public final t0.x0_2 statusState;
    public final String modelHint;
    public final String keyHint;
    public final t0.x0_2 keyVisibleState;
    public final t0.x0_2 modelsLoadingState;
    public final t0.x0_2 savedState;
    /**
     * While true, the button shows the testing label and is disabled. Its value is also an input
     * of the cached connection and verified values.
     */
    public final t0.x0_2 isTesting;
    /**
     * Used only as an argument to SaveCustomKeyAction.
     */
    public final t0.x0_2 onDismiss;

    public ProviderSettingsScreen(boolean byokActive, AppSettings actions, String initialValue, t0.x0_2 selectedProvider,
                                  t0.x0_2 baseUrlState, t0.x0_2 modelState, t0.x0_2 apiKeyState, i9.x_2 scope, Context context,
                                  AppSettings2 viewModel, String baseUrlHint, String apiKeyHint, x8.a_2 onSave,
                                  t0.x0_2 presetsState, t0.x0_2 presetsListState, t0.x0_2 testState, t0.x0_2 errorState,
                                  t0.x0_2 statusState, String modelHint, String keyHint, t0.x0_2 keyVisibleState,
                                  t0.x0_2 modelsLoadingState, t0.x0_2 savedState, t0.x0_2 isTesting, t0.x0_2 onDismiss) {
        this.byokActive = byokActive;
        this.actions = actions;
        this.initialValue = initialValue;
        this.selectedProvider = selectedProvider;
        this.baseUrlState = baseUrlState;
        this.modelState = modelState;
        this.apiKeyState = apiKeyState;
        this.scope = scope;
        this.context = context;
        this.viewModel = viewModel;
        this.baseUrlHint = baseUrlHint;
        this.apiKeyHint = apiKeyHint;
        this.onSave = onSave;
        this.presetsState = presetsState;
        this.presetsListState = presetsListState;
        this.testState = testState;
        this.errorState = errorState;
        this.statusState = statusState;
        this.modelHint = modelHint;
        this.keyHint = keyHint;
        this.keyVisibleState = keyVisibleState;
        this.modelsLoadingState = modelsLoadingState;
        this.savedState = savedState;
        this.isTesting = isTesting;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        s.w_2 contentScope = (s.w_2) o;
        t0.r_2 composer = (t0.r_2) o1;
        ((Integer) o2).getClass();
        f1.h_2 center = f1.c_2.g;
        f1.g_2 centerVertically = f1.c_2.q;
        contentScope.getClass();
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        // The same node sequence recurs for the column, the provider row, each chip cell, the
        // preset row and each preset cell. Each sets the measure policy, then the locals, then the
        // compound hash, then the modifier. The hash setter runs only when composer.S is true or
        // the stored value differs from the hash.
        a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
        int columnHash = Long.hashCode(composer.T);
        b1.j columnLocals = composer.l();
        f1.q_2 columnModifier = f1.a_2.c(fillMaxWidth, composer);
        e2.i_2.b.getClass();
        e2.b0_2 nodeConstructor = e2.h_2.b;
        composer.c0();
        if (composer.S) {
            composer.k(nodeConstructor);
        } else {
            composer.m0();
        }
        e2.g_2 setMeasurePolicy = e2.h_2.e;
        t0.b_2.x(columnPolicy, composer, setMeasurePolicy);
        e2.g_2 setLocals = e2.h_2.d;
        t0.b_2.x(columnLocals, composer, setLocals);
        e2.g_2 setCompoundHash = e2.h_2.f;
        if (composer.S || !y8.j.a(composer.O(), columnHash)) {
            a0.b_2.x(columnHash, composer, columnHash, setCompoundHash);
        }
        e2.g_2 setModifier = e2.h_2.c;
        t0.b_2.x(columnModifier, composer, setModifier);
        // Both branches pass distinct keys to composer.Z and meet at the composer.p(false) below,
        // so the pairing holds with or without the notice.
        if (byokActive) {
            composer.Z(500692264);
            AccountScreens.InfoNotice(z9.l_2.k0(R.string.service_byok_active_subscription_notice, composer), composer, 0);
        } else {
            composer.Z(363643279);
        }
        composer.p(false);
        AccountScreens.SectionHeader(z9.l_2.k0(R.string.service_provider, composer), 0, composer, 0, 2);
        f1.q_2 providerRowModifier = androidx.compose.foundation.layout.b_2.a(fillMaxWidth);
        // The 8-unit gap is shared by the provider row and the preset row.
        float spacing = 8;
        a0.a1_2 providerRowPolicy = a0.y0_2.a(a0.l_2.g(spacing), centerVertically, composer, 54);
        int providerRowHash = Long.hashCode(composer.T);
        b1.j providerRowLocals = composer.l();
        f1.q_2 providerRowMaterialized = f1.a_2.c(providerRowModifier, composer);
        composer.c0();
        if (composer.S) {
            composer.k(nodeConstructor);
        } else {
            composer.m0();
        }
        t0.b_2.x(providerRowPolicy, composer, setMeasurePolicy);
        t0.b_2.x(providerRowLocals, composer, setLocals);
        if (composer.S || !y8.j.a(composer.O(), providerRowHash)) {
            a0.b_2.x(providerRowHash, composer, providerRowHash, setCompoundHash);
        }
        t0.b_2.x(providerRowMaterialized, composer, setModifier);
        composer.Z(1030829410);
        ProviderType.Companion.getClass();
        Iterator iterator = ProviderType.ALL.iterator();
        t0.t0_2 empty = t0.n_2.a;
        // One weighted chip per provider
        while (iterator.hasNext()) {
            ProviderType provider = (ProviderType) iterator.next();
            int ordinal = provider.ordinal();
            // The label comes from the ordinal: 1 gives the OpenRouter text, 2 the DeepSeek text,
            // and any other value, such as 0, the compatible text.
            int labelRes = ordinal != 1
                    ? ordinal != 2 ? R.string.service_provider_compatible : R.string.service_provider_deepseek
                    : R.string.service_provider_openrouter;
            if (!(1.0F > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }
            // Every chip gets weight 1, so all chips split the row width equally whatever the
            // number of providers.
            f1.q_2 cellModifier = androidx.compose.foundation.layout.c_2.a(new LayoutWeightElement(1.0F, true), 1.0F);
            c2.m0_2 cellPolicy = a0.p_2.d(center, false);
            int cellHash = Long.hashCode(composer.T);
            b1.j cellLocals = composer.l();
            f1.q_2 cellMaterialized = f1.a_2.c(cellModifier, composer);
            e2.i_2.b.getClass();
            e2.b0_2 cellConstructor = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(cellConstructor);
            } else {
                composer.m0();
            }
            t0.b_2.x(cellPolicy, composer, e2.h_2.e);
            t0.b_2.x(cellLocals, composer, e2.h_2.d);
            e2.g_2 cellSetHash = e2.h_2.f;
            if (composer.S || !y8.j.a(composer.O(), cellHash)) {
                a0.b_2.x(cellHash, composer, cellHash, cellSetHash);
            }
            t0.b_2.x(cellMaterialized, composer, e2.h_2.c);
            String label = z9.l_2.k0(labelRes, composer);
            // Compared by reference, which for an enum value means the same provider.
            boolean selected = (ProviderType) selectedProvider.getValue() == provider;
            // The click action is rebuilt when the provider ordinal, the selection, URL, model,
            // key or presets holders, viewModel or onSave is reported changed. It is also built
            // when the slot holds the empty marker.
            boolean stateChanged = composer.f(selectedProvider) | composer.d(provider.ordinal()) | composer.f(baseUrlState)
                    | composer.f(modelState) | composer.f(apiKeyState);
            boolean changed = stateChanged | composer.f(presetsState) | composer.h(viewModel) | composer.f(onSave);
            Object onClick = composer.O();
            if (changed || onClick == empty) {
                SelectProviderAction action = new SelectProviderAction(provider, viewModel, onSave, selectedProvider,
                        baseUrlState, modelState, apiKeyState, presetsState, presetsListState, testState, errorState,
                        statusState);
                composer.j0(action);
                onClick = action;
            }
            AccountScreens.SelectableChip(label, selected, (x8.a_2) onClick, composer, 0);
            // Each iteration starts with composer.c0() and ends here with composer.p(true), one
            // pair per chip. Moving either call out of the loop would leave them unbalanced.
            composer.p(true);
        }
        // These two calls match the composer.Z(1030829410) before the loop and the provider row's
        // composer.c0(), in reverse order.
        composer.p(false);
        composer.p(true);
        AccountScreens.SectionHeader(z9.l_2.k0(R.string.service_connection, composer), 0, composer, 0, 2);
        // Built fresh on every pass from the same holders and strings, then passed to AppCard
        // through b1.l_2.d under a fixed key.
        ConnectionFields fields = new ConnectionFields(baseUrlState, apiKeyState, modelState, scope, modelHint,
                selectedProvider, keyHint, context, statusState, keyVisibleState, modelsLoadingState, presetsListState,
                savedState, errorState, testState);
        AccountScreens.AppCard(null, 0, b1.l_2.d(-1974131410, fields, composer), composer, 384, 3);
        // The preset section appears only when the selected provider's presets list is non-empty.
        // An empty list takes the else branch, which still pairs its composer.Z with the
        // composer.p(false) after it.
        if (!((ProviderType) selectedProvider.getValue()).presets.isEmpty()) {
            composer.Z(504174928);
            AccountScreens.SectionHeader(z9.l_2.k0(R.string.service_presets, composer), 0, composer, 0, 2);
            f1.q_2 presetRowModifier = androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.c_2.a);
            a0.a1_2 presetRowPolicy = a0.y0_2.a(a0.l_2.g(spacing), centerVertically, composer, 54);
            int presetRowHash = Long.hashCode(composer.T);
            b1.j presetRowLocals = composer.l();
            f1.q_2 presetRowMaterialized = f1.a_2.c(presetRowModifier, composer);
            e2.i_2.b.getClass();
            e2.b0_2 presetRowConstructor = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(presetRowConstructor);
            } else {
                composer.m0();
            }
            t0.b_2.x(presetRowPolicy, composer, e2.h_2.e);
            t0.b_2.x(presetRowLocals, composer, e2.h_2.d);
            e2.g_2 presetRowSetHash = e2.h_2.f;
            if (composer.S || !y8.j.a(composer.O(), presetRowHash)) {
                a0.b_2.x(presetRowHash, composer, presetRowHash, presetRowSetHash);
            }
            t0.b_2.x(presetRowMaterialized, composer, e2.h_2.c);
            composer.Z(-586309327);
            for (ByokModelPreset preset : (List<ByokModelPreset>) ((ProviderType) selectedProvider.getValue()).presets) {
                // Longer labels get a wider share of the row
                float weight = z9.l_2.y(preset.label.length(), 10, 20);
                if (!(weight > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                f1.q_2 presetModifier = androidx.compose.foundation.layout.c_2.a(new LayoutWeightElement(weight > Float.MAX_VALUE
                        ? Float.MAX_VALUE : weight, true), 1.0F);
                c2.m0_2 presetPolicy = a0.p_2.d(center, false);
                int presetHash = Long.hashCode(composer.T);
                b1.j presetLocals = composer.l();
                f1.q_2 presetMaterialized = f1.a_2.c(presetModifier, composer);
                e2.i_2.b.getClass();
                e2.b0_2 presetConstructor = e2.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(presetConstructor);
                } else {
                    composer.m0();
                }
                t0.b_2.x(presetPolicy, composer, e2.h_2.e);
                t0.b_2.x(presetLocals, composer, e2.h_2.d);
                e2.g_2 presetSetHash = e2.h_2.f;
                if (composer.S || !y8.j.a(composer.O(), presetHash)) {
                    a0.b_2.x(presetHash, composer, presetHash, presetSetHash);
                }
                t0.b_2.x(presetMaterialized, composer, e2.h_2.c);
                String presetLabel = preset.label;
                // A preset chip is shown selected when y8.j.a matches modelState's text against
                // preset.model. Several presets sharing a model would all appear selected.
                boolean presetSelected = y8.j.a((String) modelState.getValue(), preset.model);
                boolean presetChanged = composer.f(modelState) | composer.f(preset);
                Object onPresetClick = composer.O();
                // Rebuilt when modelState or this preset is reported changed; the handler also
                // receives statusState and the value 6.
                if (presetChanged || onPresetClick == empty) {
                    onPresetClick = new c0.j(preset, modelState, statusState, 6);
                    composer.j0(onPresetClick);
                }
                AccountScreens.SelectableChip(presetLabel, presetSelected, (x8.a_2) onPresetClick, composer, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Z(363643279);
        }
        composer.p(false);
        // The error line and its 12-unit spacer appear only for a non-null errorState.
        // ThemeColors.pickByTheme chooses between two fixed colors.
        String errorMessage = (String) errorState.getValue();
        f1.n_2 modifierCompanion = f1.n_2.a;
        if (errorMessage == null) {
            composer.Z(504942394);
            composer.p(false);
        } else {
            composer.Z(504942395);
            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12), composer);
            AccountScreens.StatusText(errorMessage, ThemeColors.pickByTheme(m1.m_2.d(4290273024L), m1.m_2.d(4294942474L)),
                    composer, 0);
            composer.p(false);
        }
        // An 18-unit gap always precedes the button, whether or not an error is shown.
        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 18), composer);
        ProviderType connectionProvider = (ProviderType) selectedProvider.getValue();
        boolean testing = (Boolean) isTesting.getValue();
        boolean actionsChanged = composer.f(actions);
        // The stored connection is recomputed only when the provider ordinal, actions or the
        // testing flag is reported changed. A test starting or ending therefore makes
        // viewModel.resolveProviderConfig run again.
        boolean connectionChanged = composer.d(connectionProvider.ordinal()) | actionsChanged | composer.g(testing);
        Object connectionValue = composer.O();
        if (connectionChanged || connectionValue == empty) {
            connectionValue = viewModel.resolveProviderConfig((ProviderType) selectedProvider.getValue());
            composer.j0(connectionValue);
        }
        ByokConnection connection = (ByokConnection) connectionValue;
        ProviderType verifiedProvider = (ProviderType) selectedProvider.getValue();
        boolean testingNow = (Boolean) isTesting.getValue();
        boolean actionsChangedAgain = composer.f(actions);
        // Uses the same three inputs as the connection above, so both cached values refresh
        // together.
        boolean verifiedChanged = composer.d(verifiedProvider.ordinal()) | actionsChangedAgain | composer.g(testingNow);
        Object verifiedValue = composer.O();
        if (verifiedChanged || verifiedValue == empty) {
            verifiedValue = y8.j.a(viewModel.getConnectionOk((ProviderType) selectedProvider.getValue()), Boolean.TRUE);
            composer.j0(verifiedValue);
        }
        // verified is the result of y8.j.a comparing getConnectionOk with Boolean.TRUE. In the
        // check below, the base URLs also go through g9.l_2.d1 with '/' while model and key do
        // not, and the && chain stops at the first mismatch.
        boolean verified = (Boolean) verifiedValue;
        // Entered values equal the stored connection and none of them is blank
        boolean matchesSaved = y8.j.a(g9.l_2.d1(g9.l_2.a1((String) baseUrlState.getValue()).toString(), '/'),
                g9.l_2.d1(g9.l_2.a1(connection.baseUrl).toString(), '/'))
                && y8.j.a(g9.l_2.a1((String) modelState.getValue()).toString(), g9.l_2.a1(connection.model).toString())
                && y8.j.a(g9.l_2.a1((String) apiKeyState.getValue()).toString(), g9.l_2.a1(connection.apiKey).toString())
                && !g9.l_2.G0((String) baseUrlState.getValue()) && !g9.l_2.G0((String) modelState.getValue())
                && !g9.l_2.G0((String) apiKeyState.getValue());
        String status = (String) statusState.getValue();
        // Example: a status equal to initialValue shows connected at once. With a null status, it
        // also shows connected when verified is true and all three fields match the stored
        // connection. Changing one character of the key makes matchesSaved false, and the label
        // returns to save and test.
        boolean connected = y8.j.a(status, initialValue)
                || ((String) statusState.getValue() == null && verified && matchesSaved);
        // Testing takes priority over connected, which takes priority over save and test. Each
        // branch opens and closes its own group.
        String buttonLabel;
        if ((Boolean) isTesting.getValue()) {
            composer.Z(-1369155045);
            buttonLabel = z9.l_2.k0(R.string.service_testing, composer);
            composer.p(false);
        } else if (connected) {
            composer.Z(-1369152764);
            buttonLabel = "\u2713 " + z9.l_2.k0(R.string.service_connected, composer);
            composer.p(false);
        } else {
            composer.Z(-1369150399);
            buttonLabel = z9.l_2.k0(R.string.service_save_and_test, composer);
            composer.p(false);
        }
        // The button is enabled exactly when no test is running.
        boolean enabled = !(Boolean) isTesting.getValue();
        // SaveCustomKeyAction receives fifteen values. It is rebuilt when any of the listed
        // holders, objects, initialValue, baseUrlHint, apiKeyHint or onSave is reported changed,
        // or when the slot is empty.
        boolean inputsChanged = composer.f(selectedProvider) | composer.f(baseUrlState) | composer.f(modelState)
                | composer.f(apiKeyState) | composer.h(actions) | composer.h(scope) | composer.h(context)
                | composer.h(viewModel) | composer.f(initialValue);
        boolean hintsChanged = inputsChanged | composer.f(baseUrlHint);
        boolean saveChanged = hintsChanged | composer.f(apiKeyHint) | composer.f(onSave);
        Object onSaveClick = composer.O();
        if (saveChanged || onSaveClick == empty) {
            onSaveClick = new SaveCustomKeyAction(actions, scope, isTesting, statusState, selectedProvider, baseUrlState,
                    modelState, apiKeyState, onSave, context, viewModel, initialValue, baseUrlHint, onDismiss, apiKeyHint);
            composer.j0(onSaveClick);
        }
        // No modifier and a weight of 0L are passed, with flag values 0 and 12.
        AccountScreens.PrimaryButton(buttonLabel, enabled, null, 0L, (x8.a_2) onSaveClick, composer, 0, 12);
        String failureMessage = (String) statusState.getValue();
        // The success value is never shown as a failure. Any other non-null status appears below
        // the button in ThemeColors.errorRed() after a 12-unit gap.
        if (failureMessage == null || failureMessage.equals(initialValue)) {
            failureMessage = null;
        }
        if (failureMessage == null) {
            composer.Z(508040379);
        } else {
            composer.Z(508040380);
            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12), composer);
            AccountScreens.StatusText(failureMessage, ThemeColors.errorRed(), composer, 0);
        }
        // The first call matches this line's composer.Z pair; the second matches the column's
        // composer.c0() from the top.
        composer.p(false);
        composer.p(true);
        return k8.l_2.a;
    }
}

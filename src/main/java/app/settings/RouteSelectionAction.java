/*
 * Runs a confirm action in one of two modes, fixed by which constructor was used. In mode 0, built
 * from a CreditsState, it checks the custom-key form and, if the form is valid, hands a
 * SuspendBlock to a0_2.t with the credits scope. That block wraps a ByokSaveJob with the entered
 * model and key and an AccountAwareAction that gets onDone and onFinished. In mode 1, built from
 * the two settings objects, checked chooses between the UNIME_CARD route and a custom provider
 * key. That mode sets toggleState, may change the stored service mode and call onDone, and records
 * a ROUTE_SELECTED event on every path.
 */
package app.settings;

import androidx.lifecycle.SuspendBlock;
import app.settings.AccountScreens;
import app.byok.ByokChecks;
import app.memory.AnalyticsEvent;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.ByokConnection;
import app.memory.ByokModelPreset;
import app.memory.ByokSaveJob;
import app.memory.CardKind;
import app.memory.ClientPlatform;
import app.memory.CreditsState;
import app.memory.ProductAnalytics;
import app.memory.ProviderType;
import g9.StringsKt;
import i9.a0_2;
import k8.Unit;
import l8.l_2;
import t0.c1_2;
import t0.m2_2;
import t0.x0_2;
import x8.Function0;
import y8.Intrinsics;

public final class RouteSelectionAction implements Function0 {
    /**
     * 0 for the CreditsState constructor and 1 for the settings constructor; invoke treats any
     * value other than 0 as mode 1.
     */
    public final int kind;
    /**
     * Holds the CreditsState in mode 0 and the AppSettings2 in mode 1; invoke casts it
     * accordingly, so the constructor used must match kind.
     */
    public final Object owner;
    /**
     * In mode 0 it is only passed to the form check; in mode 1 true selects the UNIME_CARD route
     * and false the custom key.
     */
    public final boolean checked;
    public final x0_2 toggleState;
    public final x0_2 providerState;
    /**
     * Holds the c1_2 form state in mode 0 and the AppSettings snapshot in mode 1.
     */
    public final Object settings;
    public final x0_2 modelState;
    public final x0_2 apiKeyState;
    public final Function0 onDone;
    /**
     * Holds the onFinished callback in mode 0 and the state holding the extra connection value in
     * mode 1.
     */
    public final Object extra;

    public RouteSelectionAction(CreditsState creditsState, boolean checked, x0_2 toggleState, x0_2 providerState, c1_2 formState, x0_2 modelState, x0_2 apiKeyState, Function0 onDone, Function0 onFinished) {
        this.kind = 0;
        this.owner = creditsState;
        this.checked = checked;
        this.toggleState = toggleState;
        this.providerState = providerState;
        this.settings = formState;
        this.modelState = modelState;
        this.apiKeyState = apiKeyState;
        this.onDone = onDone;
        this.extra = onFinished;
    }

    public RouteSelectionAction(AppSettings appSettings, AppSettings2 appSettings2, x0_2 toggleState, x0_2 providerState, x0_2 modelState, x0_2 apiKeyState, x0_2 extraState, Function0 onDone, boolean checked) {
        this.kind = 1;
        this.checked = checked;
        this.owner = appSettings2;
        this.onDone = onDone;
        this.settings = appSettings;
        this.toggleState = toggleState;
        this.providerState = providerState;
        this.modelState = modelState;
        this.apiKeyState = apiKeyState;
        this.extra = extraState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        m2_2 apiKeyState = this.apiKeyState;
        x0_2 modelState = this.modelState;
        x0_2 providerState = this.providerState;
        x0_2 toggleState = this.toggleState;
        Object settings = this.settings;
        Function0 onDone = this.onDone;
        Object owner = this.owner;
        boolean checked = this.checked;
        switch (kind) {
            case 0: {
                CreditsState creditsState = (CreditsState) owner;
                c1_2 formState = (c1_2) settings;
                Function0 onFinished = (Function0) extra;
                // Nothing is saved and no callback runs when the form check fails.
                if (AccountScreens.isFormValid(checked, toggleState, providerState, formState)) {
                    // The model text is trimmed before saving, while the API key is passed as
                    // read.
                    String trimmed = StringsKt.trim((String) modelState.getValue()).toString();
                    String value = (String) apiKeyState.getValue();
                    AccountAwareAction callback = new AccountAwareAction(onDone, creditsState, onFinished, 0);
                    ByokSaveJob job = new ByokSaveJob(creditsState, trimmed, value, null, 0);
                    a0_2.t(creditsState.scope, null, new SuspendBlock(job, callback, null), 3);
                }
                return unit;
            }
            default: {
                AppSettings2 appSettings2 = (AppSettings2) owner;
                AppSettings appSettings = (AppSettings) settings;
                m2_2 extraState = (x0_2) extra;
                ClientPlatform clientPlatform = ClientPlatform.ANDROID_APP;
                AnalyticsEvent analyticsEvent = AnalyticsEvent.ROUTE_SELECTED;
                if (checked) {
                    // Choosing the built-in route turns the toggle off even when the service mode
                    // is already UNIME_CARD.
                    toggleState.setValue(Boolean.FALSE);
                    CardKind currentKind = appSettings2.serviceMode();
                    CardKind unimeCard = CardKind.UNIME_CARD;
                    // onDone runs only when the mode actually changes; the analytics event below
                    // is sent either way, using the state built after any change.
                    if (currentKind != unimeCard) {
                        appSettings2.setServiceMode(unimeCard);
                        onDone.invoke();
                    }
                    ProductAnalytics productAnalytics = ProductAnalytics.INSTANCE;
                    ProductAnalytics.track$default(analyticsEvent, clientPlatform, appSettings2.buildSettingsState(), null, null, 24);
                } else {
                    Boolean isTrue = Boolean.TRUE;
                    toggleState.setValue(isTrue);
                    // For OPEN_ROUTER with a blank model, the model field is filled from the
                    // preset that l_2.K0 returns for the provider's modelPresets, or set to an
                    // empty string when that gives null. This happens before the model is read
                    // below, so the connection check sees the filled value.
                    if (((ProviderType) providerState.getValue()) == ProviderType.OPEN_ROUTER && StringsKt.isBlank((String) modelState.getValue())) {
                        ByokModelPreset byokModelPreset = (ByokModelPreset) l_2.K0(((ProviderType) providerState.getValue()).modelPresets);
                        String model = byokModelPreset != null ? byokModelPreset.model : null;
                        modelState.setValue(model == null ? "" : model);
                    }
                    ProviderType providerType = (ProviderType) providerState.getValue();
                    String apiKey = (String) apiKeyState.getValue();
                    String model = (String) modelState.getValue();
                    String extraValue = (String) extraState.getValue();
                    ByokConnection byokConnection = new ByokConnection(providerType, apiKey, model, extraValue);
                    // The last argument is true only when getConnectionOk returns exactly
                    // Boolean.TRUE; a null or false result counts as not verified.
                    boolean usable = ByokChecks.isUsable(appSettings2.resolveProviderConfig((ProviderType) providerState.getValue()), byokConnection, Intrinsics.areEqual(appSettings2.getConnectionOk((ProviderType) providerState.getValue()), isTrue));
                    CardKind customKey = CardKind.CUSTOM_KEY;
                    // Only a usable connection switches the stored mode to CUSTOM_KEY and calls
                    // onDone.
                    if (usable) {
                        appSettings2.setServiceMode(customKey);
                        onDone.invoke();
                        ProductAnalytics productAnalytics = ProductAnalytics.INSTANCE;
                        ProductAnalytics.track$default(analyticsEvent, clientPlatform, appSettings2.buildSettingsState(), null, null, 24);
                    } else {
                        ProductAnalytics productAnalytics = ProductAnalytics.INSTANCE;
                        // When the connection is not usable, the stored service mode is left
                        // unchanged. The event instead reports a copy of appSettings that carries
                        // the entered key, model, extra value, provider and CUSTOM_KEY.
                        ProductAnalytics.track$default(analyticsEvent, clientPlatform, AppSettings.copy$default(appSettings, apiKey, model, extraValue, providerType, customKey, false, null, null, null, false, null, 1048416), null, null, 24);
                    }
                }
                return unit;
            }
        }
    }
}

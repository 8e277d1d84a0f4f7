/*
 * Supplies box content that shows AccountScreens.SignInScreen for the session and credits state,
 * wired to two callbacks over the captured state holders. The OnboardingWorker supplier is rebuilt
 * whenever composer2.h(models) or composer2.f(onClose) returns true. The ThreeStateAction is
 * created on the empty marker and reused after that.
 */
package app.settings;

import app.flow.OnboardingWorker;
import app.ime.selection.ThreeStateAction;
import app.memory.AccountState;
import app.memory.AppSettings2;
import app.memory.CreditsState;

public final class ScreenContent implements x8.q_2 {
    public final AccountState session;
    public final x8.a_2 onClose;
    public final t0.x0_2 selectedModel;
    public final CreditsState settings;
    public final AppSettings2 models;
    public final t0.x0_2 errorState;
    public final t0.x0_2 lastSync;
    public final t0.x0_2 pendingSync;

    public ScreenContent(AccountState session, CreditsState settings, x8.a_2 onClose, AppSettings2 models, t0.x0_2 selectedModel, t0.x0_2 errorState, t0.x0_2 lastSync, t0.x0_2 pendingSync) {
        this.session = session;
        this.settings = settings;
        this.onClose = onClose;
        this.models = models;
        this.selectedModel = selectedModel;
        this.errorState = errorState;
        this.lastSync = lastSync;
        this.pendingSync = pendingSync;
    }

    @Override
    public final Object g(Object boxScope, Object composer, Object intArg) {
        ((Number) intArg).intValue();
        boxScope.getClass();
        t0.r_2 composer2 = (t0.r_2) composer;
        // The non-short-circuit | runs both composer2.h and composer2.f on every pass, whatever
        // the first one returns.
        boolean changed = composer2.h(this.models) | composer2.f(this.onClose);
        Object rememberedValue = composer2.O();
        t0.t0_2 emptyMarker = t0.n_2.a;
        if (changed || rememberedValue == emptyMarker) {
            rememberedValue = new OnboardingWorker(this.models, this.onClose, this.selectedModel, this.errorState, this.lastSync, this.pendingSync, 2);
            composer2.j0(rememberedValue);
        }
        x8.a_2 supplier = (x8.a_2) rememberedValue;
        Object rememberedValue2 = composer2.O();
        // This ThreeStateAction is built only when composer2.O() returns the empty marker. Nothing
        // checks selectedModel, errorState or pendingSync, so it keeps the first holders it was
        // given.
        if (rememberedValue2 == emptyMarker) {
            rememberedValue2 = new ThreeStateAction(this.selectedModel, this.errorState, this.pendingSync, 7);
            composer2.j0(rememberedValue2);
        }
        AccountScreens.SignInScreen(this.session, this.settings, this.onClose, supplier, (x8.a_2) rememberedValue2, null, null, false, composer2, 24576, 224);
        return k8.l_2.a;
    }
}

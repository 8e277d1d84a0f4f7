/*
 * Holds every argument of AccountScreens.settingsPanel and repeats that call each time it runs as
 * composable content. Fourteen state objects and callbacks plus a flag word are passed in the
 * order they were given to the constructor.
 */
package app.settings;

import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.CreditsState;
import app.memory.PlayBillingState;
import app.memory.SubscriptionStateHolder;

public final class ScreenContent2 implements x8.p_2 {
    public final AppSettings header;
    public final AppSettings2 plansState;
    public final AccountState navigator;
    public final CreditsState dialogState;
    public final PlayBillingState purchaseState;
    public final SubscriptionStateHolder productState;
    public final boolean isLoading;
    public final x8.a_2 onPurchase;
    public final x8.a_2 onRestore;
    public final x8.a_2 onClose;
    public final x8.a_2 onDismiss;
    public final x8.l_2 onSelect;
    public final x8.a_2 onRetry;
    public final x8.l_2 onBack;
    /**
     * Flag word for settingsPanel; h sets its lowest bit before passing it on, so 6 becomes 7 and
     * 7 stays 7.
     */
    public final int flags;

    /**
     * Fields are assigned only here and are final, so every call of h draws the panel from the
     * same object references.
     */
    public ScreenContent2(AppSettings header, AppSettings2 plansState, AccountState navigator, CreditsState dialogState, PlayBillingState purchaseState, SubscriptionStateHolder productState, boolean isLoading, x8.a_2 onPurchase, x8.a_2 onRestore, x8.a_2 onClose, x8.a_2 onDismiss, x8.l_2 onSelect, x8.a_2 onRetry, x8.l_2 onBack, int flags) {
        this.header = header;
        this.plansState = plansState;
        this.navigator = navigator;
        this.dialogState = dialogState;
        this.purchaseState = purchaseState;
        this.productState = productState;
        this.isLoading = isLoading;
        this.onPurchase = onPurchase;
        this.onRestore = onRestore;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        t0.r_2 composer = (t0.r_2) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming flags are only cast to check that they are an Integer; the value forwarded
        // comes from the stored flags with bit 1 set.
        AccountScreens.settingsPanel(this.header, this.plansState, this.navigator, this.dialogState, this.purchaseState, this.productState, this.isLoading, this.onPurchase, this.onRestore, this.onClose, this.onDismiss, this.onSelect, this.onRetry, this.onBack, composer, t0.b_2.z(this.flags | 1));
        return k8.l_2.a;
    }
}

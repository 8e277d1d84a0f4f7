/*
 * Adapts a two-argument composable callback to OnboardingScreens.onboardingScreen. It forwards
 * every stored argument in a fixed order together with the composer it receives as its first
 * argument. The second argument is only dereferenced, so null fails with NullPointerException, and
 * its value is otherwise ignored. The two stored change-flag words are converted by t0.b_2.z
 * before being passed on, and the call returns Unit.
 */
package app.settings;

import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.PlayBillingState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenHost implements Function2 {
    public final AppSettings appState;
    public final AppSettings2 preferences;
    public final AccountState accountState;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function1 onSubmit;
    /**
     * Holds a PlayBillingState that is passed through unchanged to the onboarding screen.
     */
    public final PlayBillingState navController;
    public final boolean showBanner;
    public final Function1 onSelect;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final b1.f_2 screenState;
    /**
     * These flag words are captured where the host is created and read only in invoke, so they
     * stay fixed for every call.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public SettingsScreenHost(AppSettings appState, AppSettings2 preferences, AccountState accountState, boolean enabled, Function0 onDismiss, Function0 onRetry, Function0 onCancel, Function1 onSubmit, PlayBillingState navController, boolean showBanner, Function1 onSelect, Function0 onOpen, Function0 onClose, Function1 onChange, Function0 onConfirm, b1.f_2 screenState, int changedFlags, int changedFlags2) {
        this.appState = appState;
        this.preferences = preferences;
        this.accountState = accountState;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.navController = navController;
        this.showBanner = showBanner;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.screenState = screenState;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object value, Object changed) {
        t0.r_2 composer = (t0.r_2) value;
        ((Integer) changed).getClass();
        // Bit 0 is forced on in the first word before conversion, for example 0 becomes 1 and 6
        // stays 7, while the second word is converted unchanged.
        int changedBits = t0.b_2.z(changedFlags | 1);
        int changedBits2 = t0.b_2.z(changedFlags2);
        // Each Function0 is cast to functions.Supplier, each Function1 to functions.Consumer2,
        // screenState to ComposableContent and the composer to ComposeContext. A stored object of
        // another type fails here with ClassCastException. The argument order must match
        // onboardingScreen's parameter list.
        OnboardingScreens.onboardingScreen(appState, preferences, accountState, enabled, (functions.Supplier) onDismiss, (functions.Supplier) onRetry, (functions.Supplier) onCancel, (functions.Consumer2) onSubmit, navController, showBanner, (functions.Consumer2) onSelect, (functions.Supplier) onOpen, (functions.Supplier) onClose, (functions.Consumer2) onChange, (functions.Supplier) onConfirm, (composable.ComposableContent) screenState, (runtime.ComposeContext) composer, changedBits, changedBits2);
        return Unit.INSTANCE;
    }
}

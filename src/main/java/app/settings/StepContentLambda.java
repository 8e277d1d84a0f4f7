/*
 * Renders one account or settings screen, chosen by the ScreenKind passed as the second argument,
 * with a composer as the third; the first and fourth arguments are never read. Each ordinal from 0
 * to 10 maps to one AccountScreens call, with callbacks built around the captured state holders,
 * most of them around screenState. A callback object is created only when the value from
 * composer.O() equals the n_2.a sentinel, or when a tracked input makes composer.h or composer.f
 * return true; otherwise the value read is used as is. Subscription availability is recomputed on
 * each invocation from billingState and the account's active subscription provider.
 */
package app.settings;

import android.content.Context;

import app.settings.AccountScreens;
import app.core.ThrowHelpers;
import app.ime.selection.IndexedLambda;
import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.BillingProvider;
import app.memory.CreditsState;
import app.memory.PlayBillingState;
import app.memory.SubscriptionStateHolder;
import app.ui.CoroutineTask;
import k8.Unit;
import t0.n_2;
import t0.r_2;
import t0.t0_2;
import t0.x0_2;
import x8.Function0;
import x8.Function1;
import x8.Function2;
import x8.Function4;

public final class StepContentLambda implements Function4 {
    public final AppSettings2 appSettings2;
    public final AppSettings appSettings;
    public final AccountState accountState;
    public final boolean enabled;
    /**
     * Passed to the tab listeners, the link handler, the subscription task and two screens, so a
     * different holder causes those callbacks to be rebuilt.
     */
    public final SubscriptionStateHolder subscriptionStateHolder;
    public final Function2 onUpdate;
    public final Function0 onClose;
    public final CreditsState creditsState;
    public final Context context;
    public final x0_2 selectionState;
    public final x0_2 billingState;
    /**
     * Shared by most callbacks built here: both AccountTabListener instances, the IndexedLambda
     * instances on it, both CoroutineTask instances and the StateLambda.
     */
    public final x0_2 screenState;
    public final x0_2 dialogState;
    /**
     * purchaseState and purchaseErrorState are always handed on together, to every ActionRunner
     * and to the PurchaseStateSetter.
     */
    public final x0_2 purchaseState;
    public final x0_2 purchaseErrorState;
    public final x0_2 linkState;
    public final x0_2 productState;
    public final x0_2 toggleState;

    public StepContentLambda(AppSettings2 appSettings2, AppSettings appSettings, AccountState accountState, boolean enabled, SubscriptionStateHolder subscriptionStateHolder, Function2 onUpdate, Function0 onClose, CreditsState creditsState, Context context, x0_2 selectionState, x0_2 billingState, x0_2 screenState, x0_2 dialogState, x0_2 purchaseState, x0_2 purchaseErrorState, x0_2 linkState, x0_2 productState, x0_2 toggleState) {
        this.appSettings2 = appSettings2;
        this.appSettings = appSettings;
        this.accountState = accountState;
        this.enabled = enabled;
        this.subscriptionStateHolder = subscriptionStateHolder;
        this.onUpdate = onUpdate;
        this.onClose = onClose;
        this.creditsState = creditsState;
        this.context = context;
        this.selectionState = selectionState;
        this.billingState = billingState;
        this.screenState = screenState;
        this.dialogState = dialogState;
        this.purchaseState = purchaseState;
        this.purchaseErrorState = purchaseErrorState;
        this.linkState = linkState;
        this.productState = productState;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AccountState accountState = this.accountState;
        // Read once per invocation and used by the availability checks in ordinals 2, 4 and 9.
        BillingProvider billingProvider = accountState.activeSubscriptionProvider;
        ScreenKind screenKind = (ScreenKind) obj2;
        r_2 composer = (r_2) obj3;
        int ordinal = screenKind.ordinal();
        AppSettings2 appSettings2 = this.appSettings2;
        AppSettings appSettings = this.appSettings;
        boolean enabled = this.enabled;
        SubscriptionStateHolder subscriptionStateHolder = this.subscriptionStateHolder;
        Function0 onClose = this.onClose;
        CreditsState creditsState = this.creditsState;
        Context context = this.context;
        x0_2 billingState = this.billingState;
        x0_2 screenState = this.screenState;
        x0_2 purchaseState = this.purchaseState;
        x0_2 purchaseErrorState = this.purchaseErrorState;
        // Starts as true and is cleared only in ordinals 2 and 4, the only ones that pass it on.
        boolean available = true;
        t0_2 empty = n_2.a;
        // Every branch, default included, calls composer.Z once with its own integer key and
        // composer.p(false) once before leaving; a new branch should keep that pairing and use a
        // distinct key.
        switch (ordinal) {
            case 0: {
                composer.Z(-117098145);
                boolean changed = composer.h(appSettings2);
                Object slot = composer.O();
                // Rebuilt when composer.h reports a change in appSettings2, so the action never
                // keeps an older settings object.
                if (changed || slot == empty) {
                    slot = new SettingsStateAction(appSettings2, this.selectionState, 5);
                    composer.j0(slot);
                }
                Function0 onSelect = (Function0) slot;
                PlayBillingState playBillingState = (PlayBillingState) billingState.getValue();
                boolean changed2 = composer.h(subscriptionStateHolder);
                Object slot2 = composer.O();
                if (changed2 || slot2 == empty) {
                    // The two tab listeners differ only in their last argument, 0 or 1, and both
                    // are rebuilt when subscriptionStateHolder changes.
                    slot2 = new AccountTabListener(subscriptionStateHolder, (t0.MutableState2) screenState, 0);
                    composer.j0(slot2);
                }
                Function1 onFirstTab = (Function1) slot2;
                boolean changed3 = composer.h(subscriptionStateHolder);
                Object slot3 = composer.O();
                if (changed3 || slot3 == empty) {
                    slot3 = new AccountTabListener(subscriptionStateHolder, (t0.MutableState2) screenState, 1);
                    composer.j0(slot3);
                }
                Function1 onSecondTab = (Function1) slot3;
                Object slot4 = composer.O();
                // Created only for the sentinel, so this callback keeps the dialogState captured
                // on its first creation.
                if (slot4 == empty) {
                    slot4 = new IndexedLambda(this.dialogState, 28);
                    composer.j0(slot4);
                }
                Function0 onDialog = (Function0) slot4;
                Object slot5 = composer.O();
                if (slot5 == empty) {
                    slot5 = new ActionRunner(purchaseState, purchaseErrorState, 6);
                    composer.j0(slot5);
                }
                Function0 onPurchase = (Function0) slot5;
                Function2 onUpdate = this.onUpdate;
                // The non-short-circuit | makes both composer.f and composer.h run even when the
                // first one already returns true.
                boolean changed4 = composer.f(onUpdate) | composer.h(accountState);
                Object slot6 = composer.O();
                if (changed4 || slot6 == empty) {
                    slot6 = new UpdateStatusCallback(onUpdate, accountState, 1);
                    composer.j0(slot6);
                }
                AccountScreens.SettingsContent(onSelect, appSettings, accountState, playBillingState, appSettings2, enabled, onFirstTab, onSecondTab, onDialog, onPurchase, (Function0) slot6, onClose, composer, 906002496);
                composer.p(false);
                break;
            }
            case 1: {
                composer.Z(-117052306);
                Object slot = composer.O();
                if (slot == empty) {
                    slot = new IndexedLambda(screenState, 29);
                    composer.j0(slot);
                }
                Function0 onBack = (Function0) slot;
                boolean changed = composer.h(appSettings);
                Object slot2 = composer.O();
                if (changed || slot2 == empty) {
                    // Rebuilt when appSettings changes, and built around screenState.
                    slot2 = new CoroutineTask(9, appSettings, screenState);
                    composer.j0(slot2);
                }
                AccountScreens.AccountScreen(accountState, creditsState, onBack, (Function0) slot2, composer, 384, 0);
                composer.p(false);
                break;
            }
            case 2: {
                composer.Z(-117030707);
                // available ends up false only when there is no active subscription and no
                // provider; a provider with hasActiveSubscription false leaves it true.
                if (!((PlayBillingState) billingState.getValue()).hasActiveSubscription && billingProvider == null) {
                    available = false;
                }
                // The same two inputs as the availability check go to getManageSubscriptionUrl,
                // together with context.
                String manageSubscriptionUrl = AccountScreens.getManageSubscriptionUrl(context, ((PlayBillingState) billingState.getValue()).hasActiveSubscription, billingProvider);
                Object slot = composer.O();
                if (slot == empty) {
                    slot = new StateLambda(screenState, 0);
                    composer.j0(slot);
                }
                AccountScreens.PrivacySection(accountState, creditsState, available, manageSubscriptionUrl, appSettings, appSettings2, onClose, (Function0) slot, composer, 12877824, 0);
                composer.p(false);
                break;
            }
            case 3: {
                composer.Z(-117005506);
                PlayBillingState playBillingState = (PlayBillingState) billingState.getValue();
                // All four checks are evaluated through |, and a change in any of them rebuilds
                // the link handler. linkState is not among them, so the handler keeps the
                // linkState object captured when it was built.
                boolean changed = composer.h(context) | composer.h(appSettings) | composer.h(accountState) | composer.h(subscriptionStateHolder);
                Object slot = composer.O();
                if (changed || slot == empty) {
                    slot = new ShowcaseLinkHandler(context, appSettings, accountState, subscriptionStateHolder, this.linkState);
                    composer.j0(slot);
                }
                Function1 onLink = (Function1) slot;
                Object slot2 = composer.O();
                if (slot2 == empty) {
                    // Built only for the sentinel, with mode 1, over productState and the two
                    // purchase state holders.
                    slot2 = new PurchaseStateSetter(this.productState, purchaseState, purchaseErrorState, 1);
                    composer.j0(slot2);
                }
                Function1 onProduct = (Function1) slot2;
                Object slot3 = composer.O();
                if (slot3 == empty) {
                    slot3 = new IndexedLambda(screenState, 15);
                    composer.j0(slot3);
                }
                Function0 onFirstAction = (Function0) slot3;
                Object slot4 = composer.O();
                if (slot4 == empty) {
                    slot4 = new IndexedLambda(screenState, 16);
                    composer.j0(slot4);
                }
                AccountScreens.AccountCreditsSection(accountState, playBillingState, subscriptionStateHolder, creditsState, appSettings, appSettings2, onClose, onLink, onProduct, onFirstAction, (Function0) slot4, composer, 906264576);
                composer.p(false);
                break;
            }
            case 4: {
                composer.Z(-116960874);
                // The same predicate as in ordinal 2 with the operands swapped; provider null
                // together with no active subscription gives false.
                if (billingProvider == null && !((PlayBillingState) billingState.getValue()).hasActiveSubscription) {
                    available = false;
                }
                x0_2 toggleState = this.toggleState;
                // The current toggle value is read on each invocation, while its flip callback is
                // created only once.
                boolean toggled = (Boolean) toggleState.getValue();
                Object slot = composer.O();
                if (slot == empty) {
                    slot = new IndexedLambda(toggleState, 17);
                    composer.j0(slot);
                }
                Function0 onToggle = (Function0) slot;
                Object slot2 = composer.O();
                if (slot2 == empty) {
                    slot2 = new IndexedLambda(screenState, 19);
                    composer.j0(slot2);
                }
                AccountScreens.ServiceStatusPanel(appSettings2, appSettings, available, toggled, onToggle, onClose, (Function0) slot2, composer, 1597512);
                composer.p(false);
                break;
            }
            case 5: {
                composer.Z(-116945580);
                Object slot = composer.O();
                if (slot == empty) {
                    slot = new IndexedLambda(screenState, 21);
                    composer.j0(slot);
                }
                AccountScreens.languagesSection(appSettings2, appSettings, onClose, (Function0) slot, composer, 3144);
                composer.p(false);
                break;
            }
            case 6: {
                composer.Z(-116942287);
                Object slot = composer.O();
                if (slot == empty) {
                    slot = new IndexedLambda(screenState, 22);
                    composer.j0(slot);
                }
                AccountScreens.KeyboardSetupSection(appSettings2, enabled, (Function0) slot, composer, 392);
                composer.p(false);
                break;
            }
            case 7: {
                composer.Z(-116939085);
                Object slot = composer.O();
                if (slot == empty) {
                    slot = new IndexedLambda(screenState, 23);
                    composer.j0(slot);
                }
                AccountScreens.FeedbackSection(appSettings2, appSettings, onClose, (Function0) slot, composer, 3144);
                composer.p(false);
                break;
            }
            case 8: {
                composer.Z(-116935307);
                Object slot = composer.O();
                if (slot == empty) {
                    slot = new IndexedLambda(screenState, 24);
                    composer.j0(slot);
                }
                Function0 onFirstAction = (Function0) slot;
                Object slot2 = composer.O();
                if (slot2 == empty) {
                    // ActionRunner instances share the two purchase holders and differ only by
                    // mode: 6 on the main settings screen, 4 here and 5 in ordinal 9.
                    slot2 = new ActionRunner(purchaseState, purchaseErrorState, 4);
                    composer.j0(slot2);
                }
                Function0 onPurchase = (Function0) slot2;
                Object slot3 = composer.O();
                if (slot3 == empty) {
                    slot3 = new IndexedLambda(screenState, 25);
                    composer.j0(slot3);
                }
                AccountScreens.renderLanguagePacks(accountState, creditsState, onFirstAction, onPurchase, (Function0) slot3, composer, 28032);
                composer.p(false);
                break;
            }
            case 9: {
                composer.Z(-116921519);
                // The reverse of the availability check elsewhere: true as soon as either a
                // provider exists or the billing state reports an active subscription.
                boolean subscribed = billingProvider != null || ((PlayBillingState) billingState.getValue()).hasActiveSubscription;
                boolean changed = composer.h(subscriptionStateHolder);
                Object slot = composer.O();
                if (changed || slot == empty) {
                    // Rebuilt when subscriptionStateHolder changes; mode 8 here and mode 9 in
                    // ordinal 1 select different behavior of the same task type.
                    slot = new CoroutineTask(8, subscriptionStateHolder, screenState);
                    composer.j0(slot);
                }
                Function0 onSubscription = (Function0) slot;
                Object slot2 = composer.O();
                if (slot2 == empty) {
                    slot2 = new ActionRunner(purchaseState, purchaseErrorState, 5);
                    composer.j0(slot2);
                }
                Function0 onPurchase = (Function0) slot2;
                Object slot3 = composer.O();
                if (slot3 == empty) {
                    slot3 = new IndexedLambda(screenState, 26);
                    composer.j0(slot3);
                }
                AccountScreens.MemoryScreen(appSettings, accountState, subscribed, onSubscription, onPurchase, (Function0) slot3, composer, 221192);
                composer.p(false);
                break;
            }
            case 10: {
                composer.Z(-116899650);
                Object slot = composer.O();
                if (slot == empty) {
                    slot = new IndexedLambda(screenState, 27);
                    composer.j0(slot);
                }
                AccountScreens.TryReleasePlanDialog(appSettings, (Function0) slot, composer, 56);
                composer.p(false);
                break;
            }
            default:
                composer.Z(-117094994);
                composer.p(false);
                // An unmatched ordinal reaches support.Branches.noneMatched, and the method
                // returns null rather than Unit.INSTANCE.
                support.Branches.noneMatched();
                return null;
        }
        return Unit.INSTANCE;
    }
}

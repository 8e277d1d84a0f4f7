/*
 * Coroutine body that opens a settings tab for a requested section name. It acts only when
 * sectionId is positive and section is non-null. In that case it clears loading, defers onboarding
 * if it is incomplete, resets the sign-in prompt for every section except "signin", and writes the
 * chosen tab into selectedSection. invoke builds a fresh copy through create and runs
 * invokeSuspend on it at once, and that body always returns Unit without suspending.
 */
package app.settings;

import android.content.Context;

import java.util.Locale;

import app.memory.AccountState;
import app.memory.AppSettings2;
import app.memory.ClipboardSync;
import app.memory.FeatureArea;
import app.memory.PlayBillingState;
import app.memory.SubscriptionStateHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsSectionNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must be above zero for anything to happen; zero or a negative value leaves every state
     * untouched.
     */
    public final int sectionId;
    public final String section;
    public final AppSettings2 preferences;
    public final AccountState accountState;
    public final Context context;
    public final SubscriptionStateHolder settingsState;
    public final t0.x0_2 loading;
    public final t0.x0_2 needsRefresh;
    public final t0.x0_2 signInPrompt;
    public final t0.x0_2 selectedSection;
    public final t0.x0_2 serviceSwitch;
    /**
     * Read only in the clipboard case, for the active-subscription flag of the PlayBillingState it
     * holds.
     */
    public final t0.m2_2 accountFlow;

    public SettingsSectionNavigator(int sectionId, String section, AppSettings2 preferences, AccountState accountState, Context context, SubscriptionStateHolder settingsState, t0.x0_2 loading, t0.x0_2 needsRefresh, t0.x0_2 signInPrompt, t0.x0_2 selectedSection, t0.x0_2 serviceSwitch, t0.m2_2 accountFlow, Continuation completion) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, completion);
        this.sectionId = sectionId;
        this.section = section;
        this.preferences = preferences;
        this.accountState = accountState;
        this.context = context;
        this.settingsState = settingsState;
        this.loading = loading;
        this.needsRefresh = needsRefresh;
        this.signInPrompt = signInPrompt;
        this.selectedSection = selectedSection;
        this.serviceSwitch = serviceSwitch;
        this.accountFlow = accountFlow;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The work runs on the new copy bound to the given completion, not on this instance.
        SettingsSectionNavigator navigator = (SettingsSectionNavigator) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        navigator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The scope argument is not stored, so the copies differ only in their completion.
        t0.x0_2 serviceSwitch = this.serviceSwitch;
        t0.m2_2 accountFlow = this.accountFlow;
        return new SettingsSectionNavigator(sectionId, section, preferences, accountState, context, settingsState, loading, needsRefresh, signInPrompt, selectedSection, serviceSwitch, accountFlow, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SettingsTab balance = SettingsTab.BALANCE;
        SettingsTab overview = SettingsTab.OVERVIEW;
        Unit unit = Unit.INSTANCE;
        w1.c_2.N(result);
        if (sectionId > 0) {
            String section = this.section;
            if (section != null) {
                // Lower-casing with Locale.ROOT makes matching case-insensitive whatever the
                // device locale, so "Clipboard" and "CLIPBOARD" both reach the clipboard case.
                String key = section.toLowerCase(Locale.ROOT);
                key.getClass();
                t0.x0_2 loading = this.loading;
                ImageLruCache sectionCache = AccountScreens.sectionCache;
                loading.setValue(Boolean.FALSE);
                // The onboarding check runs for every section before the tab is chosen, so opening
                // any section while onboarding is incomplete marks it deferred and raises
                // needsRefresh.
                if (!preferences.buildSettingsState().onboardingComplete) {
                    preferences.setOnboardingDeferred(true);
                    needsRefresh.setValue(Boolean.TRUE);
                }
                // Only "signin" skips this reset, so it is the one section that can leave the
                // prompt as it was or raise it.
                if (!key.equals("signin")) {
                    AccountScreens.setState(signInPrompt, false);
                }
                switch (key) {
                    case "clipboard":
                        // Any one of three checks counts as subscribed: ClipboardSync for the
                        // context, a non-null provider on the account, or the active flag in the
                        // billing flow's state. The balance path also records "clipboard_sync" as
                        // the current tab.
                        ClipboardSync clipboardSync = ClipboardSync.instance;
                        // Without a subscription, clipboard sync opens the balance tab
                        if (ClipboardSync.hasActiveSubscription(context) || accountState.activeSubscriptionProvider != null || ((PlayBillingState) accountFlow.getValue()).hasActiveSubscription) {
                            selectedSection.setValue(overview);
                        } else {
                            settingsState.currentTab = "clipboard_sync";
                            selectedSection.setValue(balance);
                        }
                        break;

                    case "account":
                        selectedSection.setValue(SettingsTab.ACCOUNT);
                        break;

                    case "memory":
                        selectedSection.setValue(SettingsTab.MEMORY);
                        break;

                    // A signed-in user lands on the overview with the prompt untouched. Only when
                    // the email is null are the service switch and the prompt set.
                    case "signin":
                        selectedSection.setValue(overview);
                        if (accountState.email == null) {
                            serviceSwitch.setValue(FeatureArea.SERVICE_SWITCH);
                            AccountScreens.setState(signInPrompt, true);
                        }
                        break;

                    case "balance":
                        selectedSection.setValue(balance);
                        break;

                    case "privacy":
                        selectedSection.setValue(SettingsTab.PRIVACY);
                        break;

                    case "try":
                        selectedSection.setValue(SettingsTab.TRY);
                        break;

                    case "language_packs":
                        selectedSection.setValue(SettingsTab.LANGUAGE_PACKS);
                        break;

                    // "dictionary" opens the same tab as "language_packs".
                    case "dictionary":
                        selectedSection.setValue(SettingsTab.LANGUAGE_PACKS);
                        break;

                    case "keyboard":
                        selectedSection.setValue(SettingsTab.KEYBOARD);
                        break;

                    case "languages":
                        selectedSection.setValue(SettingsTab.LANGUAGES);
                        break;

                    case "service":
                        selectedSection.setValue(SettingsTab.SERVICE);
                        break;

                    // Any name not listed opens the overview.
                    default:
                        selectedSection.setValue(overview);
                        break;
                }
            }
        }
        return unit;
    }
}

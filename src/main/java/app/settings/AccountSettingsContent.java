/*
 * Lays out one of two settings panels as a three-argument composable body, chosen by the
 * constructor that built the object. Variant 0 builds the account page: a titled account box, a
 * subscription section with a cached manage-link opener, a footer chosen by the device's first
 * locale, an extra box for signed-in users and an optional billing message. Variant 1 builds a
 * report form from state objects: a Boolean close flag swaps the form for an icon box and a close
 * label, and a second flag adds an error block with a browser link. Both variants share the
 * untyped fields and cast them per branch.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.ixrator.unimetype.android.R;

import java.util.List;

import app.memory.AccountState;
import app.memory.BillingProvider;
import app.memory.CreditsState;
import app.memory.PlayBillingState;
import app.memory.Period;
import app.memory.SubscriptionStateHolder;
import app.typeface.TypefaceFactory;
import app.flow.OnboardingWorker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class AccountSettingsContent implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second, and invoke treats any value other
     * than 0 as the report layout.
     */
    public final int variant;
    /**
     * These Object fields carry different types per variant, so their names fit only variant 0,
     * and invoke's casts must match the constructor used.
     */
    public final Object account;
    public final Object subscriptionState;
    public final Object planState;
    public final Object onPlanSelected;
    public final Object onSignOut;
    public final Function0 onReportOpen;
    /**
     * In variant 0 this scope is handed to the signed-in box, and in variant 1 it goes to the
     * cached submit worker.
     */
    public final CoroutineScope reportState;
    public final Object onAccountAction;
    public final Context context;

    /**
     * Builds the account page: onAccountAction is the CreditsState given to the signed-in box, and
     * onPlanSelected and onSignOut go straight to the subscription section.
     */
    public AccountSettingsContent(AccountState account, PlayBillingState subscriptionState, Context context, SubscriptionStateHolder planState, Function1 onPlanSelected, Function1 onSignOut, Function0 onReportOpen, CoroutineScope reportState, CreditsState onAccountAction) {
        variant = 0;
        this.account = account;
        this.subscriptionState = subscriptionState;
        this.context = context;
        this.planState = planState;
        this.onPlanSelected = onPlanSelected;
        this.onSignOut = onSignOut;
        this.onReportOpen = onReportOpen;
        this.reportState = reportState;
        this.onAccountAction = onAccountAction;
    }

    /**
     * Builds the report form. account holds the close flag, subscriptionState the category list,
     * planState the selection, onPlanSelected a flag that also shows the error block, onSignOut
     * the value state and onAccountAction the submitting flag.
     */
    public AccountSettingsContent(Function0 onReportOpen, CoroutineScope reportState, Context context, t0.x0_2 account, List subscriptionState, t0.x0_2 planState, t0.x0_2 onPlanSelected, t0.x0_2 onSignOut, t0.x0_2 onAccountAction) {
        variant = 1;
        this.onReportOpen = onReportOpen;
        this.reportState = reportState;
        this.context = context;
        this.account = account;
        this.subscriptionState = subscriptionState;
        this.planState = planState;
        this.onPlanSelected = onPlanSelected;
        this.onSignOut = onSignOut;
        this.onAccountAction = onAccountAction;
    }

    @Override
    public Object invoke(Object placement, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // The value read from composer.O is compared with empty in both branches to decide whether
        // a new callback object must be built and stored with j0.
        t0.t0_2 empty = t0.n_2.a;
        Object onAccountActionValue = this.onAccountAction;
        Object onSignOutValue = this.onSignOut;
        Object onPlanSelectedValue = this.onPlanSelected;
        Object planStateValue = this.planState;
        Object subscriptionStateValue = this.subscriptionState;
        Object accountValue = this.account;
        Context context = this.context;
        f1.n_2 modifier = f1.n_2.a;
        switch (variant) {
            case 0: {
                AccountState account = (AccountState) accountValue;
                BillingProvider activeProvider = account.activeSubscriptionProvider;
                PlayBillingState billingState = (PlayBillingState) subscriptionStateValue;
                SubscriptionStateHolder planState = (SubscriptionStateHolder) planStateValue;
                Function1 onPlanSelectedCallback = (Function1) onPlanSelectedValue;
                Function1 onSignOutCallback = (Function1) onSignOutValue;
                CreditsState creditsState = (CreditsState) onAccountActionValue;
                a0.z_2 iconPlacement = (a0.z_2) placement;
                t0.r_2 composer = (t0.r_2) composerArg;
                int changedBits = (Integer) changedArg;
                iconPlacement.getClass();
                // The body runs only when composer.R returns true, given bit 0 of changedBits and
                // whether bits 0x11 differ from 16. For example, changedBits 16 passes 0 and
                // false; otherwise composer.U is called at the end.
                if (composer.R(changedBits & 1, (changedBits & 0x11) != 16)) {
                    String email = account.email;
                    Boolean autoRenews = account.activeSubscriptionAutoRenews;
                    boolean hasSubscription = billingState.hasActiveSubscription;
                    // The subscription block counts as shown when billing reports an active
                    // subscription or the account has any provider, so a provider with no Play
                    // subscription still gives true.
                    boolean showSubscription = hasSubscription || activeProvider != null;
                    // autoRenews starts from the account's value and is replaced only when billing
                    // has an active subscription and a non-null renewing flag. A null flag keeps
                    // the account's value.
                    if (hasSubscription) {
                        Boolean autoRenewing = billingState.activeSubscriptionAutoRenewing;
                        if (autoRenewing != null) {
                            autoRenews = autoRenewing;
                        }
                    }
                    AccountScreens.HintText(z9.l_2.k0(R.string.account_title, composer), 0, composer, 0, 2);
                    AccountScreens.ContentBox(null, 0, b1.l_2.d(765695018, new ImeScreenLambda(account, AccountScreens.fn0(this.onReportOpen), showSubscription, AccountScreens.fn1(onPlanSelectedCallback)), composer), composer, 384, 3);
                    AccountScreens.HintText(z9.l_2.k0(R.string.plans_subscription_section, composer), 0, composer, 0, 2);
                    // The URL depends on the context, the billing active flag and the account's
                    // provider, and it feeds the cached opener below.
                    String manageUrl = AccountScreens.getManageSubscriptionUrl(context, billingState.hasActiveSubscription, activeProvider);
                    boolean hasEmail = email != null;
                    boolean busy = account.busy;
                    BillingProvider provider = account.activeSubscriptionProvider;
                    Period period = account.activeSubscriptionInterval;
                    String expiresAt = account.activeSubscriptionExpiresAt;
                    // The single | makes both the context and the URL checks run on every pass.
                    // The opener is rebuilt when either returns true or the stored slot equals
                    // empty, so a changed URL always gets a fresh UrlOpener.
                    boolean inputsChanged = composer.h(context) | composer.f(manageUrl);
                    Object cached = composer.O();
                    if (inputsChanged || cached == empty) {
                        cached = new UrlOpener(2, context, manageUrl);
                        composer.j0(cached);
                    }
                    // The section gets only whether an email exists, not the email itself, and the
                    // autoRenews value may already come from billing.
                    AccountScreens.SubscriptionSection(hasEmail, busy, billingState, planState, provider, period, expiresAt, autoRenews, (Function0) cached, onPlanSelectedCallback, onSignOutCallback, composer, 0);
                    // Each composer.Z call in this branch is matched by exactly one
                    // composer.p(false) below: this one with the footer's, and the two later
                    // choices each with their own p call.
                    composer.Z(-308150821);
                    // Footer text by UI language, English otherwise
                    String languageTag = app.memory.LanguageResolver.languageCode(context.getResources().getConfiguration().getLocales().get(0));
                    String footer;
                    if (languageTag != null) {
                        // The hash selects a case and equals then confirms the exact tag, so
                        // another string with the same hash falls back to English. Any tag not
                        // listed, for example "fr", takes the default.
                        switch (languageTag.hashCode()) {
                            case -372468770:
                                if (languageTag.equals("zh-Hant")) {
                                    footer = "\u8a02\u95b1\u5728\u700f\u89bd\u5668\u4e2d\u5b8c\u6210\uff08\u652f\u63f4\u55ae\u6b21\u5305\u5e74\u65b9\u6848\u8207\u4fe1\u7528\u5361\uff09\u3002";
                                } else {
                                    footer = "Subscriptions finish in your browser.";
                                }
                                break;
                            case 3121:
                                if (languageTag.equals("ar")) {
                                    footer = "\u064a\u0643\u062a\u0645\u0644 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0641\u064a \u0627\u0644\u0645\u062a\u0635\u0641\u062d.";
                                } else {
                                    footer = "Subscriptions finish in your browser.";
                                }
                                break;
                            case 3329:
                                if (languageTag.equals("hi")) {
                                    footer = "\u0938\u0926\u0938\u094d\u092f\u0924\u093e \u092c\u094d\u0930\u093e\u0909\u091c\u093c\u0930 \u092e\u0947\u0902 \u092a\u0942\u0930\u0940 \u0939\u094b\u0924\u0940 \u0939\u0948\u0964";
                                } else {
                                    footer = "Subscriptions finish in your browser.";
                                }
                                break;
                            case 3383:
                                if (languageTag.equals("ja")) {
                                    footer = "\u8cfc\u8aad\u624b\u7d9a\u304d\u306f\u30d6\u30e9\u30a6\u30b6\u3067\u5b8c\u4e86\u3057\u307e\u3059\u3002";
                                } else {
                                    footer = "Subscriptions finish in your browser.";
                                }
                                break;
                            case 3651:
                                if (languageTag.equals("ru")) {
                                    footer = "\u041e\u0444\u043e\u0440\u043c\u043b\u0435\u043d\u0438\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438 \u0437\u0430\u0432\u0435\u0440\u0448\u0430\u0435\u0442\u0441\u044f \u0432 \u0431\u0440\u0430\u0443\u0437\u0435\u0440\u0435.";
                                } else {
                                    footer = "Subscriptions finish in your browser.";
                                }
                                break;
                            case 3886:
                                if (languageTag.equals("zh")) {
                                    footer = "\u8ba2\u9605\u5728\u6d4f\u89c8\u5668\u4e2d\u5b8c\u6210\uff08\u652f\u6301\u5fae\u4fe1 / \u652f\u4ed8\u5b9d\u5e74\u5ea6\u65b9\u6848\u4e0e\u56fd\u9645\u5361\uff09\u3002";
                                } else {
                                    footer = "Subscriptions finish in your browser.";
                                }
                                break;
                            default:
                                footer = "Subscriptions finish in your browser.";
                                break;
                        }
                    } else {
                        footer = "Subscriptions finish in your browser.";
                    }
                    AccountScreens.CaptionText(footer, composer, 0);
                    composer.p(false);
                    // The extra box appears only for a signed-in account. Each branch opens its
                    // own Z key, so the two layouts stay apart.
                    if (email != null) {
                        composer.Z(-308010794);
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 16), composer);
                        AccountScreens.ContentBox(null, 0, b1.l_2.d(-2024177796, new ScreenBlock(planState, this.reportState, creditsState, 3), composer), composer, 384, 3);
                    } else {
                        composer.Z(-394810019);
                    }
                    composer.p(false);
                    String message = billingState.message;
                    // The billing message is drawn only when it is non-null, using the icon tint
                    // rather than an error colour.
                    if (message == null) {
                        composer.Z(-306863206);
                    } else {
                        composer.Z(-306863205);
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 12), composer);
                        AccountScreens.TintedMessage(message, ThemeColors.iconTint(), composer, 0);
                    }
                    composer.p(false);
                } else {
                    // When composer.R returns false, U is called and nothing is laid out for this
                    // pass.
                    composer.U();
                }
                return unit;
            }

            default: {
                t0.m2_2 closeState = (t0.x0_2) accountValue;
                List categories = (List) subscriptionStateValue;
                t0.x0_2 selectionState = (t0.x0_2) planStateValue;
                t0.x0_2 detailsState = (t0.x0_2) onPlanSelectedValue;
                t0.x0_2 valueState = (t0.x0_2) onSignOutValue;
                t0.m2_2 submittingState = (t0.x0_2) onAccountActionValue;
                a0.z_2 iconPlacement = (a0.z_2) placement;
                t0.r_2 composer = (t0.r_2) composerArg;
                int changedBits = (Integer) changedArg;
                iconPlacement.getClass();
                // When bits 1–2 are both clear, they are filled from composer.f on the placement:
                // 4 if it returns true, 2 otherwise. For example, 0 becomes 4 or 2, and the later
                // 0xe check reads this result.
                if ((changedBits & 6) == 0) {
                    changedBits |= composer.f(iconPlacement) ? 4 : 2;
                }
                // This gate works like variant 0's but masks with 0x13 against 18, so the
                // placement bits also take part.
                if (composer.R(changedBits & 1, (changedBits & 0x13) != 18)) {
                    // While the close flag is true, only the icon box and the close label wired to
                    // onReportOpen are drawn, and the form is skipped.
                    if (((Boolean) closeState.getValue()).booleanValue()) {
                        composer.Z(1720002045);
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 12), composer);
                        AccountScreens.ContentBox(null, 0, ComposeScreens.lambdaExternalIcon, composer, 384, 3);
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 14), composer);
                        AccountScreens.ClickableLabel(z9.l_2.k0(R.string.ime_panel_close, composer), androidx.compose.foundation.layout.c_2.a, false, this.onReportOpen, composer, 48, 4);
                        composer.p(false);
                    } else {
                        // This group is opened and closed at once before the form. The same key is
                        // reused for the no-error case further down.
                        composer.Z(1716926659);
                        composer.p(false);
                        AccountScreens.HintText(z9.l_2.k0(R.string.report_category_section, composer), 0, composer, 0, 2);
                        AccountScreens.ContentBox(null, 0, b1.l_2.d(827522820, new ScreenBlock(categories, selectionState, detailsState, 7), composer), composer, 384, 3);
                        AccountScreens.HintText(z9.l_2.k0(R.string.report_details_section, composer), 0, composer, 0, 2);
                        AccountScreens.ContentBox(null, 0, b1.l_2.d(326324155, new ReportDetailsLambda(valueState, detailsState, 1), composer), composer, 384, 3);
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 18), composer);
                        // The submitting flag is read twice: once to pick the label and once to
                        // disable the button while it is true.
                        String submitLabel = z9.l_2.k0(((Boolean) submittingState.getValue()).booleanValue() ? R.string.report_submitting : R.string.report_submit, composer);
                        boolean enabled = !((Boolean) submittingState.getValue()).booleanValue();
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        CoroutineScope reportState = this.reportState;
                        boolean scopeChanged = composer.h(reportState);
                        Object cached = composer.O();
                        t0.m2_2 detailsRef;
                        // Only the scope is checked here, so the cached worker keeps the state
                        // objects it was built with until the scope check returns true or the slot
                        // equals empty.
                        if (!scopeChanged && cached != empty) {
                            detailsRef = detailsState;
                        } else {
                            // detailsRef is assigned inside the argument list, so both branches
                            // leave it pointing at the same details state.
                            cached = new OnboardingWorker(reportState, submittingState, detailsRef = detailsState, selectionState, valueState, closeState, 3);
                            composer.j0(cached);
                        }
                        AccountScreens.ActionButton(submitLabel, enabled, fillElement, 0L, (Function0) cached, composer, 384, 8);
                        // The error block and browser link appear only while the details state
                        // holds true.
                        if (((Boolean) detailsRef.getValue()).booleanValue()) {
                            composer.Z(1722824006);
                            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 12), composer);
                            AccountScreens.TintedMessage(z9.l_2.k0(R.string.report_error, composer), ThemeColors.errorRed(), composer, 0);
                            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 10), composer);
                            String openLabel = z9.l_2.k0(R.string.report_open_browser, composer);
                            // placementChanged is true when bits 1–3 equal 4, that is, when
                            // composer.f returned true above or the caller passed 4. The single |
                            // keeps the context check running as well.
                            boolean placementChanged = (changedBits & 0xe) == 4;
                            boolean contextChanged = composer.h(context) | placementChanged;
                            Object cachedBrowser = composer.O();
                            if (contextChanged || cachedBrowser == empty) {
                                cachedBrowser = new NavigationAction(iconPlacement, context);
                                composer.j0(cachedBrowser);
                            }
                            AccountScreens.ClickableLabel(openLabel, fillElement, false, (Function0) cachedBrowser, composer, 48, 4);
                        } else {
                            composer.Z(1716926659);
                        }
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}

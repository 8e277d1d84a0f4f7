package app.settings;

import app.memory.BillingProvider;
import app.memory.Period;
import app.memory.PlayBillingState;
import com.ixrator.unimetype.android.R;

/**
 * Content of the onboarding plan box (OnboardingScreens.planHeader): the plan benefits, the
 * Monthly / Yearly choice, the payment channel when Play offers products, the store's message and
 * the purchase button. The purchase button stays off while a purchase is pending, and the purchase
 * itself goes through onPurchase, so the store decides whether it is paid.
 */
public final class PlanBenefitsPlaceholder implements x8.q_2 {
    public final float revealProgress;
    public final PlayBillingState playBillingState;
    public final Period period;
    public final boolean purchasePending;
    public final BillingProvider billingProvider;
    public final functions.Consumer2 onPeriodSelected;
    public final functions.Supplier onPurchase;
    public final functions.Consumer2 onProviderSelected;

    public PlanBenefitsPlaceholder(float revealProgress, PlayBillingState playBillingState, Period period,
            boolean purchasePending, BillingProvider billingProvider, functions.Consumer2 onPeriodSelected,
            functions.Supplier onPurchase, functions.Consumer2 onProviderSelected) {
        this.revealProgress = revealProgress;
        this.playBillingState = playBillingState;
        this.period = period;
        this.purchasePending = purchasePending;
        this.billingProvider = billingProvider;
        this.onPeriodSelected = onPeriodSelected;
        this.onPurchase = onPurchase;
        this.onProviderSelected = onProviderSelected;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        composer.Z(-724914072);
        Period selected = period == null ? Period.MONTH : period;
        ComposeScreens.column(null, 12f, composer, () -> {
            AccountScreens.PlanBenefits(0, composer);
            ComposeScreens.row(null, 8f, composer, () -> {
                AccountScreens.ChoiceChip(ComposeScreens.str(R.string.plan_monthly, composer), selected == Period.MONTH, () -> {
                    onPeriodSelected.accept(Period.MONTH);
                    return k8.l_2.a;
                }, composer, 0);
                AccountScreens.ChoiceChip(ComposeScreens.str(R.string.plan_yearly, composer), selected == Period.YEAR, () -> {
                    onPeriodSelected.accept(Period.YEAR);
                    return k8.l_2.a;
                }, composer, 0);
            });
            boolean playOffers = playBillingState != null && playBillingState.products != null && !playBillingState.products.isEmpty();
            if (playOffers) {
                // Play is offered next to the web checkout; the chosen channel goes to the caller.
                BillingProvider channel = billingProvider == null ? BillingProvider.GOOGLE_PLAY : billingProvider;
                ComposeScreens.row(null, 8f, composer, () -> {
                    AccountScreens.ChoiceChip("Google Play", channel == BillingProvider.GOOGLE_PLAY, () -> {
                        onProviderSelected.accept(BillingProvider.GOOGLE_PLAY);
                        return k8.l_2.a;
                    }, composer, 0);
                    AccountScreens.ChoiceChip("Web", channel == BillingProvider.STRIPE, () -> {
                        onProviderSelected.accept(BillingProvider.STRIPE);
                        return k8.l_2.a;
                    }, composer, 0);
                });
            }
            if (playBillingState != null && playBillingState.message != null) {
                ComposeScreens.plainText(playBillingState.message, null, a9.a_2.J(13), ThemeColors.textMuted(), null, composer);
            }
            boolean busy = purchasePending || (playBillingState != null && (playBillingState.purchasing || playBillingState.connecting));
            AccountScreens.PrimaryButton(ComposeScreens.str(R.string.intro_buy_action, composer), !busy, onPurchase, composer, 0);
        });
        composer.p(false);
        return k8.l_2.a;
    }
}

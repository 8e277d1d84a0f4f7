/*
 * Provides the body of a three-argument content lambda that takes a composer and an int of flag
 * bits from its second and third arguments and never reads the first. When the flag check passes,
 * it emits the plan-benefits block and a block colored with ThemeColors.overlayDark(). It then
 * emits a column padded by padding, whose content comes from ComposeScreens.showSubscriptionPlans.
 * The captured fields feed that call directly, while the busy flag, active product id and
 * subscribed label are derived from billingState on every invocation.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;

import com.ixrator.unimetype.android.R;

import java.util.List;

import app.settings.AccountScreens;
import app.memory.BillingProvider;
import app.memory.Period;
import app.memory.PlayBillingState;
import app.ui2.ComposeLambda;
import k8.Unit;
import t0.r_2;
import x8.Function0;
import x8.Function1;
import x8.Function3;
import y8.Intrinsics;

/**
 * All eight fields are fixed at construction, so a new instance is needed to change any input to
 * the plan list.
 */
public final class BalanceCard implements Function3 {
    public final float padding;
    public final PlayBillingState billingState;
    public final Period period;
    public final boolean enabled;
    public final BillingProvider subscriptionProvider;
    public final Function1 onProductSelected;
    public final Function0 onAction;
    public final Function1 onPeriodSelected;

    public BalanceCard(float padding, PlayBillingState billingState, Period period, boolean enabled, BillingProvider subscriptionProvider, Function1 onProductSelected, Function0 onAction, Function1 onPeriodSelected) {
        this.padding = padding;
        this.billingState = billingState;
        this.period = period;
        this.enabled = enabled;
        this.subscriptionProvider = subscriptionProvider;
        this.onProductSelected = onProductSelected;
        this.onAction = onAction;
        this.onPeriodSelected = onPeriodSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r_2 composer = (r_2) obj2;
        int iIntValue = (Integer) obj3;
        boolean busy = true;
        // composer.R receives bit 1 of the flags and whether the flags masked with 17 differ from
        // 16; a value of 16 gives false for that second input, while 0 or 17 gives true. When R
        // returns false, only composer.U runs and none of the content below is emitted.
        if (composer.R(iIntValue & 1, (iIntValue & 17) != 16)) {
            AccountScreens.PlanBenefits(0, composer);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            a0.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(fillElement, 1), ThemeColors.overlayDark(), m1.m_2.a), composer, 0);
            f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(fillElement, this.padding);
            a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
            // This hash is compared with composer.O() further down and written through a0.b_2.x
            // when composer.S is set or the two differ.
            int iHashCode = Long.hashCode(composer.T);
            b1.j localMap = composer.l();
            f1.q_2 materializedModifier = f1.a_2.c(paddedModifier, composer);
            e2.i_2.b.getClass();
            e2.b0_2 nodeFactory = e2.h_2.b;
            // Exactly one of composer.k(nodeFactory) or composer.m0() runs, chosen by composer.S,
            // before the column policy, local map, key hash and modifier are applied in that
            // order.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            t0.b_2.x(columnPolicy, composer, e2.h_2.e);
            t0.b_2.x(localMap, composer, e2.h_2.d);
            e2.g_2 setCompositeKeyHash = e2.h_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(iHashCode))) {
                a0.b_2.x(iHashCode, composer, iHashCode, setCompositeKeyHash);
            }
            t0.b_2.x(materializedModifier, composer, e2.h_2.c);
            PlayBillingState playBillingState = this.billingState;
            List products = playBillingState.products;
            // busy starts as true and is cleared only when the billing state is neither connecting
            // nor purchasing; connecting false with purchasing true keeps it true.
            if (!playBillingState.connecting && !playBillingState.purchasing) {
                busy = false;
            }
            String productId = playBillingState.activeSubscriptionProductId;
            String subscribedLabel;
            // The label is null only when there is no active subscription and no subscription
            // provider; a provider alone, with hasActiveSubscription false, still yields the
            // balance_subscribed string. Both branches make an integer-keyed composer call, each
            // with its own key.
            if (!playBillingState.hasActiveSubscription && this.subscriptionProvider == null) {
                composer.Z(-1711774184);
                composer.p(false);
                subscribedLabel = null;
            } else {
                subscribedLabel = a0.b_2.t(composer, -1711861263, R.string.balance_subscribed, composer, false);
            }
            // A new ComposeLambda(12) is built and passed to composer.j0 only when the value read
            // equals the t0.n_2.a sentinel; any other value is used as the plan-click handler as
            // is.
            Object objNextSlot = composer.O();
            if (objNextSlot == t0.n_2.a) {
                objNextSlot = new ComposeLambda(12);
                composer.j0(objNextSlot);
            }
            Function1 onPlanClick = (Function1) objNextSlot;
            // Product, action and period callbacks pass straight through from the constructor, and
            // the cached lambda is given as the plan-click handler.
            ComposeScreens.showSubscriptionPlans(products, true, busy, productId, this.period, this.enabled, subscribedLabel, onPlanClick, this.onProductSelected, this.onAction, this.onPeriodSelected, composer, 12582960, 0, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}

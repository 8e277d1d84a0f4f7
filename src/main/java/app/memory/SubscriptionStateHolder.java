/*
 * Holds the Play billing state in _state and answers whether an intro offer applies. The
 * constructor seeds _state with a new PlayBillingState and sets currentTab to account_tab.
 * purchase records the tab and ends in onPurchaseResult, which publishes a new PlayBillingState.
 * shouldShowIntroOffer reads _state together with the account state taken from credits.
 */
package app.memory;

import app.util.LocaleUtil;
import c.p_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SubscriptionStateHolder {

    public final CreditsState credits;

    public final l9.c0_2 _state;

    /**
     * Built over _state in the constructor, so it follows each value that publishState installs.
     */
    public final l9.o state;

    /**
     * volatile, so a tab written by purchase on one thread is visible to readers on other threads.
     */
    public volatile String currentTab;

    public SubscriptionStateHolder(p_2 prefs, CreditsState credits) {
        ProductType oneTime = ProductType.ONE_TIME;
        ProductType subscription = ProductType.SUBSCRIPTION;
        this.credits = credits;
        // A coroutine scope is created here but not kept
        i9.o1_2 job = i9.a0_2.b();
        p9.e_2 dispatcher = i9.j0_2.a;
        i9.a0_2.a(a.a_2.H(job, n9.m_2.a.l));
        this._state = l9.s_2.b(new PlayBillingState());
        this.state = new l9.o(_state);
        // Map from product id to ProductType. The two unlimited subscription ids go in with put as
        // SUBSCRIPTION, and later ONE_TIME ids use putIfAbsent, so they never replace an id
        // already present.
        m8.e_2 mapBuilder = new m8.e_2();
        Iterator it = LocaleUtil.parseList("unime.subscription.unlimited.yearly,unime.subscription.unlimited.monthly").iterator();
        while (it.hasNext()) {
            mapBuilder.put((String) it.next(), subscription);
        }
        Iterator it2 = LocaleUtil.parseList("").iterator();
        while (it2.hasNext()) {
            mapBuilder.putIfAbsent((String) it2.next(), oneTime);
        }
        m8.e_2 map = mapBuilder.b();
        m8.e_2 mapBuilder2 = new m8.e_2();
        mapBuilder2.putAll(map);
        mapBuilder2.putIfAbsent("unime.subscription.lite.monthly", subscription);
        mapBuilder2.putIfAbsent("com.ixrator.unime.mana.small", oneTime);
        mapBuilder2.b();
        // Index of each product id; the result is not kept
        Set productIds = map.keySet();
        f9.n_2 indexedIds = new f9.n_2(2, new a5.g_2(17, productIds));
        int size = l8.x_2.W(l8.m_2.B0(indexedIds));
        int capacity = size < 16 ? 16 : size;
        Map productIndex = new LinkedHashMap<>(capacity);
        Iterator it3 = indexedIds.iterator();
        while (true) {
            f9.c_2 indexedIterator = (f9.c_2) it3;
            if (!indexedIterator.h.hasNext()) {
                break;
            }
            l8.v_2 indexedValue = (l8.v_2) indexedIterator.next();
            int index = indexedValue.a;
            productIndex.put((String) indexedValue.b, index);
        }
        new LinkedHashSet<>();
        this.currentTab = "account_tab";
    }

    /**
     * Publishes a new state whatever result and productId hold.
     */
    public final void onPurchaseResult(PurchaseResult result, String productId) {
        publishState();
    }

    /**
     * Purchase of product, started from the given tab (kept as currentTab for the purchase
     * events). This holder keeps no store connection, so the store cannot be reached from here:
     * the purchase ends as failed (billing unavailable), nothing is granted, and a fresh state is
     * published.
     */
    public final void purchase(PlayBalanceProduct product, String tab) {
        // A null product throws NullPointerException here, before currentTab changes.
        product.getClass();
        this.currentTab = tab;
        onPurchaseResult(new PurchaseResult.Failed(3, "billing unavailable"), product.productId);
    }

    public final void publishState() {
        // Installs a new PlayBillingState in _state through k.
        this._state.k(null, new PlayBillingState());
    }

    /**
     * Example: an active unlimited monthly subscription bought on Google Play, with a token for
     * which g9.l_2.G0 is false, gives true. The unlimited yearly id, a null product id or another
     * billing provider gives false.
     */
    public final boolean shouldShowIntroOffer() {
        PlayBillingState state = (PlayBillingState) this._state.getValue();
        BillingProvider billingProvider = ((AccountState) this.credits.accountState.g.getValue()).activeSubscriptionProvider;
        // A null provider counts the same as GOOGLE_PLAY.
        if (billingProvider == null || billingProvider == BillingProvider.GOOGLE_PLAY) {
            String str = state.activeSubscriptionProductId;
            if (state.hasActiveSubscription && str != null && !str.equals("unime.subscription.unlimited.yearly")) {
                String str2 = state.activeSubscriptionPurchaseToken;
                if (str2 != null && !g9.l_2.G0(str2)) {
                    return true;
                }
            }
        }
        return false;
    }
}

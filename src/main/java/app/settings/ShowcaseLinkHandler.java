/*
 * Opens the subscription page for a tab string passed in, telling it whether the account has an
 * email and which source tab to report. The second constructor (case 0) first sets the
 * subscription holder's currentTab to onboarding_showcase and reports that value; the first (case
 * 1) reports whatever currentTab the holder already has. Each passes the page a StateSetAction
 * over the same state holder, with 1 or 5 as its second argument.
 */
package app.settings;

import android.content.Context;

import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.SubscriptionStateHolder;

public final class ShowcaseLinkHandler implements x8.AnyFunction1 {
    public final int caseIndex;
    public final Context context;
    public final AppSettings preferences;
    public final AccountState config;
    public final SubscriptionStateHolder showcaseState;
    public final t0.x0_2 stateHolder;

    public ShowcaseLinkHandler(Context context, AppSettings preferences, AccountState config, SubscriptionStateHolder showcaseState, t0.x0_2 stateHolder) {
        this.caseIndex = 1;
        this.context = context;
        this.preferences = preferences;
        this.config = config;
        this.showcaseState = showcaseState;
        this.stateHolder = stateHolder;
    }

    public ShowcaseLinkHandler(SubscriptionStateHolder state, Context context, AppSettings preferences, AccountState config, t0.x0_2 stateHolder) {
        this.caseIndex = 0;
        this.showcaseState = state;
        this.context = context;
        this.preferences = preferences;
        this.config = config;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object i(Object input) {
        switch (this.caseIndex) {
            case 0:
                String subscriptionTab = (String) input;
                // Calling getClass on the input throws NullPointerException for a null tab before
                // any state is touched.
                subscriptionTab.getClass();
                SubscriptionStateHolder showcase = this.showcaseState;
                // Set before the page opens, so a case 1 handler on the same holder later reports
                // this source.
                showcase.currentTab = "onboarding_showcase";
                AccountScreens.openSubscriptionPage(this.context, this.preferences, this.config.email != null, subscriptionTab, "onboarding_showcase", new StateSetAction(this.stateHolder, 1));
                return k8.l_2.a;
            default:
                String selectedTab = (String) input;
                selectedTab.getClass();
                AccountScreens.openSubscriptionPage(this.context, this.preferences, this.config.email != null, selectedTab, this.showcaseState.currentTab, new StateSetAction(this.stateHolder, 5));
                return k8.l_2.a;
        }
    }
}

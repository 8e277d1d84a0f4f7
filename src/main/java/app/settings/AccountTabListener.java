/*
 * Turns account-screen navigation events into updates of two shared objects: the subscription
 * holder's currentTab tag and the observable tab state. The mode fixed at construction decides
 * whether the single argument is read as an AccountTab or as a string tag. In both paths the
 * holder is written before the state is set.
 */
package app.settings;

import k8.Unit;
import app.memory.SubscriptionStateHolder;
import t0.MutableState2;
import x8.Consumer2;

public final class AccountTabListener implements x8.AnyFunction1 {
    public final int mode; // 0: a tab was selected, otherwise: a source tag opens the balance tab
    public final SubscriptionStateHolder purchaser;
    public final MutableState2 tabState;

    public AccountTabListener(SubscriptionStateHolder purchaser, MutableState2 tabState, int mode) {
        this.mode = mode;
        this.purchaser = purchaser;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (mode) {
            case 0: {
                SubscriptionStateHolder purchaser = this.purchaser;
                MutableState2 state = this.tabState;
                final AccountTab tab = (AccountTab) o;
                tab.getClass();
                // Only a switch to BALANCE overwrites currentTab, with the fixed account_tab tag;
                // other tabs leave the previous tag in place.
                if (tab == AccountTab.BALANCE) {
                    purchaser.currentTab = "account_tab";
                }
                state.setValue(tab);
                break;
            }
            default: {
                SubscriptionStateHolder purchaser = this.purchaser;
                MutableState2 state = this.tabState;
                final String s = (String) o;
                s.getClass();
                purchaser.currentTab = s;
                state.setValue(AccountTab.BALANCE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

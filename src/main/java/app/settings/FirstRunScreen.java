/*
 * Holds the eleven values needed by AccountScreens.AccountCreditsSection and, as a two-argument
 * composable function, forwards them unchanged on each invoke, returning Unit. The callbacks
 * onBack, onOpen, onClose, onNext and onFinish are passed through untouched, so their behavior is
 * decided by whoever built this object.
 */
package app.settings;

import app.memory.AccountState;
import core.AppController;
import app.memory.AppSettings;
import app.memory.CreditsState;
import app.memory.PlayBillingState;
import app.memory.SubscriptionStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FirstRunScreen implements Function2 {
    public final AccountState accountState;
    public final PlayBillingState billingState;
    public final SubscriptionStateHolder subscriptionState;
    public final CreditsState creditsState;
    public final AppSettings appSettings;
    public final AppController controller;
    public final Function0 onBack;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final Function0 onNext;
    public final Function0 onFinish;

    public FirstRunScreen(AccountState accountState, PlayBillingState billingState, SubscriptionStateHolder subscriptionState,
            CreditsState creditsState, AppSettings appSettings, AppController controller, Function0 onBack, Function1 onOpen,
            Function1 onClose, Function0 onNext, Function0 onFinish, int flags) {
        this.accountState = accountState;
        this.billingState = billingState;
        this.subscriptionState = subscriptionState;
        this.creditsState = creditsState;
        this.appSettings = appSettings;
        this.controller = controller;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onNext = onNext;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        t0.r_2 composer = (t0.r_2) object;
        ((Integer) object2).getClass();
        // The composer's Integer argument is only cast and checked for null. The int passed last
        // is computed from the constant 906264577 via t0.b_2.z.
        int changed = t0.b_2.z(906264577);
        // Arguments keep the constructor's order, with the composer and that int appended at the
        // end.
        AccountScreens.AccountCreditsSection(accountState, billingState, subscriptionState, creditsState, appSettings, controller,
                onBack, onOpen, onClose, onNext, onFinish, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Runs a coroutine step that opens the subscription page for a value waiting in pendingInput. h
 * gets a copy from o with the new continuation and runs its r with the unit value. r acts only
 * when a value is waiting and the session has an email, and it clears pendingInput before opening
 * the page.
 */
package app.settings;

import android.content.Context;

import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.SubscriptionStateHolder;

public final class ValueSubmitCoroutine extends q8.i_2 implements x8.p_2 {
    public final AccountState session;
    public final Context context;
    public final AppSettings settings;
    public final SubscriptionStateHolder profile;
    public final t0.x0_2 pendingInput;
    public final t0.x0_2 callback;
    public final t0.x0_2 isSaving;

    public ValueSubmitCoroutine(AccountState session, Context context, AppSettings settings, SubscriptionStateHolder profile, t0.x0_2 pendingInput, t0.x0_2 callback, t0.x0_2 isSaving, o8.c_2 continuation) {
        super(2, continuation);
        this.session = session;
        this.context = context;
        this.settings = settings;
        this.profile = profile;
        this.pendingInput = pendingInput;
        this.callback = callback;
        this.isSaving = isSaving;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ValueSubmitCoroutine) o(coroutineScope, (o8.c_2) continuation)).r(k8.l_2.a);
    }

    @Override
    public final o8.c_2 o(Object scope, o8.c_2 continuation) {
        AccountState session = this.session;
        t0.x0_2 callback = this.callback;
        return new ValueSubmitCoroutine(session, this.context, this.settings, this.profile, this.pendingInput, callback, this.isSaving, continuation);
    }

    @Override
    public final Object r(Object result) {
        k8.l_2 unit = k8.l_2.a;
        w1.c_2.N(result);
        ImageLruCache imageLruCache = AccountScreens.sectionCache;
        t0.m2_2 pendingState = this.pendingInput;
        String value = (String) pendingState.getValue();
        // With a null value or a null email nothing happens and pendingInput keeps its content, so
        // a later run with an email set still finds it.
        if (value != null && this.session.email != null) {
            // Clearing pendingInput before the call means a repeated run does not reopen the page
            // for the same value.
            this.pendingInput.setValue(null);
            Context context = this.context;
            AppSettings settings = this.settings;
            String currentTab = this.profile.currentTab;
            t0.x0_2 callback = this.callback;
            // The page is opened with true, the value, profile.currentTab and a
            // StateUpdateCallback of variant 7 over the callback holder.
            AccountScreens.openSubscriptionPage(context, settings, true, value, currentTab, new StateUpdateCallback(callback, 7));
        }
        return unit;
    }
}

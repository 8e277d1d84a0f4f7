/*
 * Click handler that starts a sign-in attempt: it asks AccountScreens.handleSignInClick whether to
 * proceed and, if so, resets shared UI state and hands a RefreshCoroutine2 to i9.a0_2.t with the
 * stored scope.
 */
package app.settings;

import android.content.Context;

import app.memory.CreditsState;

public final class StartSignInAction implements x8.a_2 {
    public final i9.x_2 scope;
    public final boolean isLoading;
    public final t0.x0_2 checkedState;
    public final t0.x0_2 acceptedState;
    public final t0.c1_2 attemptState;
    public final t0.x0_2 messageState;
    public final t0.x0_2 loadingState;
    public final Context context;
    public final CreditsState creditsState;
    public final x8.a_2 primaryAction;
    public final x8.a_2 secondaryAction;
    public final String primaryText;
    public final String secondaryText;

    public StartSignInAction(i9.x_2 scope, boolean isLoading, t0.x0_2 checkedState, t0.x0_2 acceptedState, t0.c1_2 attemptState, t0.x0_2 messageState, t0.x0_2 loadingState, Context context, CreditsState creditsState, x8.a_2 primaryAction, x8.a_2 secondaryAction, String primaryText, String secondaryText) {
        this.scope = scope;
        this.isLoading = isLoading;
        this.checkedState = checkedState;
        this.acceptedState = acceptedState;
        this.attemptState = attemptState;
        this.messageState = messageState;
        this.loadingState = loadingState;
        this.context = context;
        this.creditsState = creditsState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object a() {
        // handleSignInClick sees isLoading, both consent states and attemptState; when it returns
        // false, no state changes here and k8.l_2.a is returned.
        if (AccountScreens.handleSignInClick(this.isLoading, this.checkedState, this.acceptedState, this.attemptState)) {
            t0.x0_2 messageState = this.messageState;
            // The old message is cleared and loading set to TRUE before RefreshCoroutine2 is
            // built. The same messageState and loadingState objects go into it along with context,
            // creditsState, both actions and both texts.
            messageState.setValue(null);
            t0.x0_2 loadingState = this.loadingState;
            loadingState.setValue(Boolean.TRUE);
            RefreshCoroutine2 refresh = new RefreshCoroutine2(this.context, this.creditsState, loadingState, this.primaryAction, this.secondaryAction, this.primaryText, this.secondaryText, messageState, null);
            i9.a0_2.t(this.scope, null, refresh, 3);
        }
        return k8.l_2.a;
    }
}

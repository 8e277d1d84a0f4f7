/*
 * Wraps OnboardingScreens.trackOnboardingAction as a one-argument function. The five state holders
 * are captured at construction, each invoke supplies the remaining String, and the call returns
 * Unit.
 */
package app.settings;

import app.memory.AccountState;
import app.memory.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirstRunActionRef extends y8.h_2 implements x8.AnyFunction1 {
    public final AppSettings appSettings;
    public final AccountState accountState;
    public final t0.x0_2 languageState;
    public final t0.x0_2 keyboardState;
    public final t0.x0_2 pendingState;

    public FirstRunActionRef(AppSettings appSettings, AccountState accountState, t0.x0_2 languageState, t0.x0_2 keyboardState,
            t0.x0_2 pendingState) {
        // Passes arity 1, the name "action" and a JVM signature string to the superclass
        // constructor. The signature ends in a String parameter, matching the single argument that
        // invoke accepts.
        super(1, y8.i_2.class, "action", "FirstRunFlow$action(Lcom/ixrator/unimetype/android/core/AppSettings;Lcom/ixrator/unimetype/android/core/AccountState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.appSettings = appSettings;
        this.accountState = accountState;
        this.languageState = languageState;
        this.keyboardState = keyboardState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object object) {
        String str = (String) object;
        // Throws NullPointerException for a null argument before any tracking runs; a non-String
        // argument has already failed the cast above.
        str.getClass();
        t0.x0_2 keyboardState = this.keyboardState;
        t0.x0_2 pendingState = this.pendingState;
        OnboardingScreens.trackOnboardingAction(this.appSettings, this.accountState, this.languageState, keyboardState,
                pendingState, str);
        return Unit.INSTANCE;
    }
}

/*
 * Runs one of three start-up side effects as a coroutine body chosen by mode: a purchase prompt
 * shown at most once, memory store setup with an optional sync, or a flag set followed by an
 * action. h builds a fresh copy through o and runs r on it with k8.l_2.a. o copies the captured
 * fields into a new instance with the same mode, and r does the work and returns k8.l_2.a.
 */
package app.settings;

import android.content.Context;

import app.memory.AccountState;
import app.memory.AppSettings2;
import app.memory.MemorySync;
import app.memory.UserMemoryStore;

public final class StartupEffectCoroutine extends q8.i_2 implements x8.p_2 {
    /**
     * The first constructor fixes 1; values other than 0 and 1 run the default branches.
     */
    public final int mode;
    /**
     * Cast by mode: AppSettings2 for 0, Context for 1, an x8.a_2 action otherwise.
     */
    public final Object first;
    /**
     * When false, modes 0 and 2 do nothing and mode 1 only initializes UserMemoryStore.
     */
    public final boolean enabled;
    /**
     * Cast by mode: a t0.x0_2 state for 0 and other values, AccountState for 1.
     */
    public final Object second;

    public StartupEffectCoroutine(Context context, boolean account, AccountState accountState, o8.c_2 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.first = context;
        this.enabled = account;
        this.second = accountState;
    }

    /**
     * All three cases do the same thing; mode only matters inside o and r.
     */
    @Override
    public final Object h(Object object, Object object2) {
        int mode = this.mode;
        i9.x_2 scope = (i9.x_2) object;
        o8.c_2 continuation = (o8.c_2) object2;
        switch (mode) {
            case 0: {
                StartupEffectCoroutine coroutine = (StartupEffectCoroutine) o(scope, continuation);
                k8.l_2 unit = k8.l_2.a;
                coroutine.r(unit);
                return unit;
            }
            case 1: {
                StartupEffectCoroutine coroutine = (StartupEffectCoroutine) o(scope, continuation);
                k8.l_2 unit = k8.l_2.a;
                coroutine.r(unit);
                return unit;
            }
            default: {
                StartupEffectCoroutine coroutine = (StartupEffectCoroutine) o(scope, continuation);
                k8.l_2 unit = k8.l_2.a;
                coroutine.r(unit);
                return unit;
            }
        }
    }

    @Override
    public final o8.c_2 o(Object obj, o8.c_2 continuation) {
        switch (this.mode) {
            case 0: {
                AppSettings2 appSettings2 = (AppSettings2) this.first;
                t0.x0_2 modelState = (t0.x0_2) this.second;
                return new StartupEffectCoroutine(this.enabled, appSettings2, modelState, continuation, 0);
            }
            case 1: {
                Context context = (Context) this.first;
                AccountState accountState = (AccountState) this.second;
                return new StartupEffectCoroutine(context, this.enabled, accountState, continuation);
            }
            default: {
                x8.a_2 action = (x8.a_2) this.first;
                t0.x0_2 modelState = (t0.x0_2) this.second;
                return new StartupEffectCoroutine(this.enabled, action, modelState, continuation, 2);
            }
        }
    }

    @Override
    public final Object r(Object object) {
        int mode = this.mode;
        k8.l_2 unit = k8.l_2.a;
        Object first = this.first;
        Object second = this.second;
        boolean isConfigured = this.enabled;
        switch (mode) {
            case 0: {
                AppSettings2 appSettings2 = (AppSettings2) first;
                w1.c_2.N(object);
                // Shows the prompt at most once: with the preference unset it reads false, writes
                // true and then sets the state to TRUE; later runs read true and skip.
                if (isConfigured && !appSettings2.prefs.getBoolean("purchase_prompt_dismissed", false)) {
                    appSettings2.prefs.edit().putBoolean("purchase_prompt_dismissed", true).apply();
                    t0.x0_2 modelState = (t0.x0_2) second;
                    modelState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 1: {
                w1.c_2.N(object);
                Context context = (Context) first;
                // Initialization runs regardless of the flag; a non-forced sync is requested only
                // when enabled and the account has an email.
                UserMemoryStore.initialize(context);
                if (isConfigured && ((AccountState) second).email != null) {
                    MemorySync.requestSync(context, false);
                }
                return unit;
            }
            default:
                w1.c_2.N(object);
                if (isConfigured) {
                    // The flag is set on the state before the action is invoked, so the action
                    // runs with it already true.
                    AccountScreens.setFlag((t0.x0_2) second, true);
                    ((x8.a_2) first).a();
                }
                return unit;
        }
    }

    /**
     * Used by o for mode 0 and for any other mode value apart from 1.
     */
    public StartupEffectCoroutine(boolean account, Object activityEvent, t0.x0_2 disposable, o8.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.enabled = account;
        this.first = activityEvent;
        this.second = disposable;
    }
}

package app.settings;

import app.memory.AccountState;
import app.memory.AppSettings;

/**
 * The onboarding screen's step effect (keyed on the settings, the account and the plan):
 * OnboardingEffect under the name the onboarding screen uses, with the same captures. It reports
 * the onboarding start, each step viewed and the end, and moves past the plan showcase when there
 * is nothing to show.
 */
public final class ConversionCallbackPlaceholder implements functions.BinaryFunction {
    public final AppSettings settings;
    public final functions.Supplier onNext;
    public final functions.Supplier onSkip;
    public final AccountState accountState;
    public final boolean hasPlan;
    public final functions.Consumer2 onEvent;
    public final functions.Supplier onFinish;
    public final runtime.StateCell lastViewedStep;
    public final runtime.StateCell step;
    public final runtime.StateCell started;
    public final runtime.StateCell reachedEnd;
    public final runtime.StateCell completed;

    public ConversionCallbackPlaceholder(AppSettings settings, functions.Supplier onNext, functions.Supplier onSkip,
            AccountState accountState, boolean hasPlan, functions.Consumer2 onEvent, functions.Supplier onFinish,
            runtime.StateCell lastViewedStep, runtime.StateCell step, runtime.StateCell started,
            runtime.StateCell reachedEnd, runtime.StateCell completed, o8.c_2 completion) {
        this.settings = settings;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.accountState = accountState;
        this.hasPlan = hasPlan;
        this.onEvent = onEvent;
        this.onFinish = onFinish;
        this.lastViewedStep = lastViewedStep;
        this.step = step;
        this.started = started;
        this.reachedEnd = reachedEnd;
        this.completed = completed;
    }

    @Override
    public final Object accept(Object scope, Object completion) {
        return new OnboardingEffect(settings, adapt(onNext), adapt(onSkip), accountState, hasPlan, onEvent,
                adapt(onFinish), lastViewedStep, step, started, reachedEnd, completed, null).invoke(scope, completion);
    }

    /** The callback under the Supplier name OnboardingEffect takes. */
    private static app.functions.Supplier adapt(functions.Supplier callback) {
        if (callback == null || callback instanceof app.functions.Supplier) {
            return (app.functions.Supplier) callback;
        }
        return new app.functions.Supplier() {
            @Override
            public Object invoke() {
                return callback.get();
            }

            @Override
            public Object a() {
                return callback.get();
            }
        };
    }
}

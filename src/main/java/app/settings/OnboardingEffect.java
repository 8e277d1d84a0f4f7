/*
 * Runs one pass of the onboarding side effect. When analytics consent is granted, it reports the
 * current step, then advances or finishes the flow depending on the step, the login state and the
 * premium flag. create copies every captured callback and state holder into a fresh instance bound
 * to the new continuation, and invoke builds that instance and runs its body once with Unit. All
 * progress lives in the shared MutableState2 holders, and repeated passes rely on them to avoid
 * re-sending the start event or the completion callbacks.
 */
package app.settings;

import java.util.Collections;
import java.util.Map;

import app.collections.MapUtils;
import app.continuations.Continuation;
import app.core.FloatPoint;
import app.core.Unit;
import app.coroutines.ContinuationBase;
import app.functions.BinaryFunction;
import app.functions.Consumer2;
import app.functions.Supplier;
import app.memory.AccountState;
import app.memory.AnalyticsEvent;
import app.memory.AnalyticsParam;
import app.memory.AppSettings;
import app.memory.ClientPlatform;
import app.memory.ProductAnalytics;
import app.results.CoroutineUtils;
import app.runtime.MutableState2;
import app.scope.CoroutineScope;
import app.util.ListFactory;

public final class OnboardingEffect extends ContinuationBase implements BinaryFunction {
    public final AppSettings state;
    public final Supplier onNext;
    public final Supplier onSkip;
    public final AccountState paywall;
    public final boolean isPremium;
    public final Consumer2 onEvent;
    public final Supplier onFinish;
    public final MutableState2 lastViewedStep;
    public final MutableState2 step;
    public final MutableState2 onboardingStarted;
    public final MutableState2 reachedEnd;
    public final MutableState2 completed;

    public OnboardingEffect(AppSettings appSettings, Supplier supplier, Supplier supplier2, AccountState accountState, boolean z, Consumer2 consumer2, Supplier supplier3, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, Continuation continuation) {
        super(2, continuation);
        this.state = appSettings;
        this.onNext = supplier;
        this.onSkip = supplier2;
        this.paywall = accountState;
        this.isPremium = z;
        this.onEvent = consumer2;
        this.onFinish = supplier3;
        this.lastViewedStep = mutableState2;
        this.step = mutableState22;
        this.onboardingStarted = mutableState23;
        this.reachedEnd = mutableState24;
        this.completed = mutableState25;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OnboardingEffect effect = (OnboardingEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingEffect(this.state, this.onNext, this.onSkip, this.paywall, this.isPremium, this.onEvent, this.onFinish, this.lastViewedStep, this.step, this.onboardingStarted, this.reachedEnd, this.completed, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        boolean consentGranted = state.analyticsConsentGranted;
        if (!consentGranted) {
            // Without consent the last reported step is forgotten, so once consent is granted the
            // current step is reported again even if it was shown before.
            lastViewedStep.setValue(null);
        }
        // The raw step is clamped to 0..7 before it indexes stepKeys, so that list needs an entry
        // for every index in the range. For example, 9 becomes 7 and -1 becomes 0.
        int safeStep = ListFactory.coerceIn(((Number) step.getValue()).intValue(), 0, 7);
        if (consentGranted) {
            onNext.invoke();
            boolean started = (Boolean) onboardingStarted.getValue();
            AnalyticsParam key = AnalyticsParam.ONBOARDING_VERSION;
            ClientPlatform clientPlatform = ClientPlatform.ANDROID_APP;
            if (!started) {
                Map singletonMap = Collections.singletonMap(key, "5");
                // The started flag stores the result of track, so if tracking returns false the
                // start event is tried again on the next pass.
                onboardingStarted.setValue(ProductAnalytics.track(AnalyticsEvent.ONBOARDING_STARTED, clientPlatform, state, null, singletonMap, 8));
            }
            Integer lastViewed = (Integer) lastViewedStep.getValue();
            if (lastViewed == null || lastViewed.intValue() != safeStep) {
                FloatPoint[] pairs = new FloatPoint[]{new FloatPoint(AnalyticsParam.ONBOARDING_STEP, OnboardingScreens.stepKeys.get(safeStep)), new FloatPoint(key, "5")};
                Map otherParams = MapUtils.mapOf(pairs);
                // The step is recorded only when tracking succeeds, so a failed step event is
                // retried on a later pass.
                if (ProductAnalytics.track(AnalyticsEvent.ONBOARDING_STEP_VIEWED, clientPlatform, state, null, otherParams, 8))
                    lastViewedStep.setValue(Integer.valueOf(safeStep));
            }
        }
        // This check uses the unclamped step. The reachedEnd flag keeps onSkip from firing again
        // while the flag stays set.
        if (((Number) step.getValue()).intValue() == 7) {
            if (!(Boolean) reachedEnd.getValue()) {
                reachedEnd.setValue(true);
                onSkip.invoke();
            }
        }
        if (((Number) step.getValue()).intValue() == 6) {
            // A non-null email on the account state counts as logged in. A busy account state
            // defers the decision to a later pass.
            boolean isLoggedIn = paywall.email != null;
            if (isLoggedIn && !paywall.busy) {
                if (!(Boolean) completed.getValue()) {
                    if (isPremium) {
                        reachedEnd.setValue(true);
                        completed.setValue(true);
                        onEvent.invoke("completed");
                    } else {
                        // For non-premium users, step 6 hands off to onFinish and jumps to 7. The
                        // step-7 checks above have already run in this pass, so reachedEnd and
                        // onSkip are only set on a later pass, and the else-if below is not
                        // reached now.
                        onFinish.invoke();
                        step.setValue(7);
                    }
                }
            }
        } else if (((Number) step.getValue()).intValue() == 7) {
            // Premium users at step 7 emit the completed event once, guarded by the completed
            // flag.
            if (isPremium) {
                if (!(Boolean) completed.getValue()) {
                    completed.setValue(true);
                    onEvent.invoke("completed");
                }
            }
        }
        return Unit.INSTANCE;
    }
}

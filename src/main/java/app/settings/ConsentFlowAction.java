/*
 * One Supplier class serves two click actions, and the constructor used sets mode. Mode 0 grants
 * AI consent, runs the confirmation callback, logs the onboarding action and moves to the next
 * step. Mode 1 records a conversion lookup according to the action kind and then restarts memory
 * sync. The six Object fields are shared slots whose types differ between modes, so run casts each
 * one back to the type its constructor stored.
 */
package app.settings;

import android.content.Context;

import app.core.ThrowHelpers;
import app.memory.AccountState;
import app.memory.AppServices;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.ConversionAction;
import app.memory.EpisodeKind;
import app.memory.MemorySync;
import app.memory.UserMemoryStore;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.List;
import java.util.Set;

public final class ConsentFlowAction implements functions.Supplier {
    /**
     * Only the constructors set this: 1 for lookup recording, 0 for consent; run treats any value
     * other than 0 as lookup.
     */
    public final int mode;

    /**
     * In mode 1 the slots hold the action, the learned list, the reading, two sentences and a
     * Context; in mode 0 they hold the settings, the callback, the account state and three states.
     */
    public final Object action;
    public final Object context;
    public final Object options;
    public final Object service;
    public final Object textState;
    public final Object textState2;

    public final app.memory.AppSettings store;

    /**
     * This is the lookup constructor; store is later passed to episode recording.
     */
    public ConsentFlowAction(ConversionAction conversionAction, List learned, String reading, String sentence, String composedSentence, Context context, AppSettings settings) {
        this.mode = 1;
        this.service = conversionAction;
        this.action = learned;
        this.options = reading;
        this.textState = sentence;
        this.textState2 = composedSentence;
        this.context = context;
        this.store = settings;
    }

    /**
     * Mode 0: accepts AI consent and advances onboarding. Note that context holds
     * keyboardSelectedState here.
     */
    public ConsentFlowAction(app.memory.AppSettings2 settings, functions.Supplier onConfirmed, app.memory.AppSettings store, final app.memory.AccountState accountState, final runtime.MutableState2 stepState, final runtime.MutableState2 keyboardEnabledState, final runtime.MutableState2 keyboardSelectedState) {
        this.mode = 0;
        this.service = settings;
        this.action = onConfirmed;
        this.store = store;
        this.options = accountState;
        this.textState = stepState;
        this.textState2 = keyboardEnabledState;
        this.context = keyboardSelectedState;
    }

    @Override
    public final Object run() {
        int mode = this.mode;
        base.UnitValue unit = base.UnitValue.INSTANCE;
        switch(mode) {
            case 0:
                AppSettings2 settings = (AppSettings2) this.service;
                functions.Supplier onConfirmed = (functions.Supplier) this.action;
                AccountState state = (AccountState) this.options;
                runtime.MutableState2 stepState = (runtime.MutableState2) this.textState;
                runtime.MutableState2 keyboardEnabledState = (runtime.MutableState2) this.textState2;
                runtime.MutableState2 keyboardSelectedState = (runtime.MutableState2) this.context;
                settings.setAiConsent(true);
                onConfirmed.run();
                OnboardingScreens.trackOnboardingAction(this.store, state, stepState, keyboardEnabledState, keyboardSelectedState, "consent_accept");
                // Advances the step by one from stepState's current value, e.g. 2 becomes 3.
                OnboardingScreens.setStep(settings, stepState, ((Number)stepState.getValue()).intValue() + 1);
                return unit;
            default:
                ConversionAction visibleAction = (ConversionAction) this.service;
                List learned = (List) this.action;
                String accent = (String) this.options;
                String suggestion = (String) this.textState;
                String suggestion2 = (String) this.textState2;
                Context context = (Context) this.context;
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Ordinal 0 records the lookup and an episode, 1 records only the lookup and 2
                // records nothing; all three then restart sync, and any other ordinal goes to
                // throwUnsupported.
                int ordinal = visibleAction.ordinal();
                if (ordinal == 0) {
                    boolean isEmpty = learned.isEmpty();
                    UserMemoryStore.recordLookup(accent, suggestion, suggestion2, !isEmpty, learned, false, 64);
                    AppServices appServices = AppServices.instance;
                    // getClass throws NullPointerException on a null context before any episode is
                    // written.
                    context.getClass();
                    // Example: a learned list with two items marks the episode ANOTHER, and an
                    // empty list marks it CONVERT.
                    EpisodeKind kind = !isEmpty ? EpisodeKind.ANOTHER : EpisodeKind.CONVERT;
                    AppServices.recordEpisode(context, this.store, kind, accent, suggestion, suggestion2, learned, 384);
                } else if (ordinal == 1) {
                    // Unlike ordinal 0, no learned list is passed here and the has-learned flag is
                    // false.
                    UserMemoryStore.recordLookup(accent, suggestion, suggestion2, false, null, true, 80);
                } else if (ordinal != 2) {
                    ThrowHelpers.throwUnsupported();
                    return null;
                }
                MemorySync memorySync = MemorySync.INSTANCE;
                // This throws again on a null context, which also covers ordinal 2, since it
                // skipped the earlier check.
                context.getClass();
                MemorySync.restartSync(context);
                return unit;
        }
    }
}

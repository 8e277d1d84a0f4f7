/*
 * Acts on a click of one provider chip. a() wraps onSave as an x8.Function0 and builds an
 * AccountStateUpdater from the chip's provider, the view model and the screen's edit states, then
 * invokes it. Each click makes a new updater; this class keeps no state of its own.
 */
package app.settings;

import app.memory.AppSettings2;
import app.memory.ProviderType;

/**
 * A provider chip of the AI service screen: AccountStateUpdater under this name (the edit fields
 * are kept as a draft of the provider being left, then the chosen provider and its draft load).
 */
public final class SelectProviderAction implements x8.a_2 {
    public final ProviderType provider;
    public final AppSettings2 viewModel;
    public final x8.a_2 onSave;
    /**
     * All the edit states share the type t0.x0_2, so the compiler cannot catch two of them
     * swapped; their order must match AccountStateUpdater's constructor.
     */
    public final t0.x0_2 selectedProvider;
    public final t0.x0_2 baseUrlState;
    public final t0.x0_2 modelState;
    public final t0.x0_2 apiKeyState;
    public final t0.x0_2 presetsState;
    public final t0.x0_2 presetsListState;
    public final t0.x0_2 testState;
    public final t0.x0_2 errorState;
    public final t0.x0_2 statusState;

    public SelectProviderAction(ProviderType provider, AppSettings2 viewModel, x8.a_2 onSave,
            t0.x0_2 selectedProvider, t0.x0_2 baseUrlState, t0.x0_2 modelState, t0.x0_2 apiKeyState,
            t0.x0_2 presetsState, t0.x0_2 presetsListState, t0.x0_2 testState, t0.x0_2 errorState,
            t0.x0_2 statusState) {
        this.provider = provider;
        this.viewModel = viewModel;
        this.onSave = onSave;
        this.selectedProvider = selectedProvider;
        this.baseUrlState = baseUrlState;
        this.modelState = modelState;
        this.apiKeyState = apiKeyState;
        this.presetsState = presetsState;
        this.presetsListState = presetsListState;
        this.testState = testState;
        this.errorState = errorState;
        this.statusState = statusState;
    }

    @Override
    public final Object a() {
        // A method reference that adapts onSave to the function type AccountStateUpdater takes;
        // onSave runs only when the updater calls it.
        x8.Function0 onComplete = onSave::a;
        // The arguments keep the constructor's exact order, from provider to statusState. Swapping
        // any two states would make the updater read or write the wrong field.
        return new AccountStateUpdater(provider, viewModel, onComplete, selectedProvider, baseUrlState, modelState,
                apiKeyState, presetsState, presetsListState, testState, errorState, statusState).invoke();
    }
}

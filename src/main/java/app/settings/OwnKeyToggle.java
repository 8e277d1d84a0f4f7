package app.settings;

import app.memory.AppSettings;
import app.memory.AppSettings2;

/**
 * The "Use own key" switch of the memory screen: RouteSelectionAction (the route-selection kind)
 * under this name. Switching off goes back to the managed service; switching on shows the own-key
 * form. The route change is reported, and onChanged runs when the service mode changed.
 */
public final class OwnKeyToggle implements x8.a_2, app.functions.Supplier {
    public final AppSettings settings;
    public final AppSettings2 store;
    public final Object toggleState;
    public final Object providerState;
    public final Object modelState;
    public final Object apiKeyState;
    public final Object extraState;
    public final app.functions.Supplier onChanged;
    public final boolean useOwnKey;

    public OwnKeyToggle(AppSettings settings, AppSettings2 store, Object toggleState, Object providerState,
            Object modelState, Object apiKeyState, Object extraState, app.functions.Supplier onChanged,
            boolean useOwnKey) {
        this.settings = settings;
        this.store = store;
        this.toggleState = toggleState;
        this.providerState = providerState;
        this.modelState = modelState;
        this.apiKeyState = apiKeyState;
        this.extraState = extraState;
        this.onChanged = onChanged;
        this.useOwnKey = useOwnKey;
    }

    @Override
    public final Object a() {
        x8.Function0 onDone = onChanged::invoke;
        return new RouteSelectionAction(settings, store, (t0.x0_2) toggleState, (t0.x0_2) providerState,
                (t0.x0_2) modelState, (t0.x0_2) apiKeyState, (t0.x0_2) extraState, onDone, useOwnKey).invoke();
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object get() {
        return a();
    }

    @Override
    public final Object run() {
        return a();
    }
}

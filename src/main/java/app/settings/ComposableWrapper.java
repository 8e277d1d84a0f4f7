/*
 * Captures every argument of SettingsCards.showPlanCard and replays that call with the renderer it
 * is given, so the card can be drawn again with the same inputs. The second argument of h is
 * ignored.
 */
package app.settings;

public final class ComposableWrapper implements x8.p_2 {
    public final f1.q_2 state;
    public final String prompt;
    public final String model;
    public final String apiKey;
    public final String endpoint;
    public final Labeled mode;
    public final boolean enabled;
    public final x8.a_2 onDone;
    public final int flags;

    @Override
    public final Object h(Object renderer, Object config) {
        t0.r_2 composer = (t0.r_2) renderer;
        // flags | 1 sets the lowest bit before t0.b_2.z receives it, and the result goes into the
        // last parameter.
        SettingsCards.showPlanCard(state, prompt, model, apiKey, endpoint, mode, enabled, onDone, composer, t0.b_2.z(flags | 1));
        return k8.l_2.a;
    }

    public ComposableWrapper(f1.q_2 state, String prompt, String model, String apiKey, String endpoint, Labeled mode, boolean enabled, x8.a_2 onDone, int flags) {
        this.state = state;
        this.prompt = prompt;
        this.model = model;
        this.apiKey = apiKey;
        this.endpoint = endpoint;
        this.mode = mode;
        this.enabled = enabled;
        this.onDone = onDone;
        this.flags = flags;
    }
}

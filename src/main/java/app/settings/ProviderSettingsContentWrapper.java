/*
 * Holds the arguments of one AccountScreens.PrimaryButton call and replays them each time it is
 * invoked with a composer. Every value is fixed at construction.
 */
package app.settings;

// Recomposes the primary button with the arguments it was first called with
public final class ProviderSettingsContentWrapper implements x8.p_2 {
    public final String label;
    public final boolean isEnabled;
    public final f1.q_2 modifier;
    public final long weight;
    public final x8.a_2 onAction;
    public final int changed;
    public final int defaultFlags;

    public ProviderSettingsContentWrapper(String label, boolean isEnabled, f1.q_2 modifier, long weight,
                                          x8.a_2 onAction, int changed, int defaultFlags) {
        this.label = label;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.weight = weight;
        this.onAction = onAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object o, Object o1) {
        t0.r_2 composer = (t0.r_2) o;
        ((Integer) o1).getClass();
        // Before the call, changed gets its lowest bit set and goes through t0.b_2.z, while
        // defaultFlags passes unchanged. The cast above throws if the second argument is not an
        // Integer.
        int updatedChanged = t0.b_2.z(changed | 1);
        AccountScreens.PrimaryButton(label, isEnabled, modifier, weight, onAction, composer, updatedChanged, defaultFlags);
        return k8.l_2.a;
    }
}

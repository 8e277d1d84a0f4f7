package app.settings;

/**
 * Restart block of OnboardingScreens.headlineText (kind 0): runs the headline again with the same
 * text and the change bits forced to recompose.
 */
public final class FilterFactory implements x8.p_2 {
    public final String text;
    public final int changed;
    public final int kind;

    public FilterFactory(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        OnboardingScreens.headlineText(text, (runtime.ComposeContext) composer, t0.b_2.z(changed | 1));
        return k8.l_2.a;
    }
}

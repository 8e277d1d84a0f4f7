/*
 * Captures the arguments for one language-selector entry. When invoked with a composer, it renders
 * the entry through LanguageSelectorKt.renderEntry, passing t0.b_2.z(9) as the flags.
 */
package app.ime.ui;

public final class SurfaceContent implements x8.p_2 {
    public final DropletSessionState style;
    public final boolean enabled;
    public final float alpha;
    public final DropletStageColors palette;
    public final f1.q_2 modifier;
    public final String title;
    public final String subtitle;

    @Override
    public final Object h(Object obj, Object obj2) {
        t0.r_2 composer = (t0.r_2) obj;
        ((Number) obj2).intValue();
        // The flags argument is the same for every invocation, computed from the constant 9.
        int updatedFlags = t0.b_2.z(9);
        LanguageSelectorKt.renderEntry(this.style, this.enabled, this.alpha, this.palette, this.modifier, this.title, this.subtitle, composer, updatedFlags);
        return k8.l_2.a;
    }

    public SurfaceContent(DropletSessionState dropletSessionState, boolean enabled, float alpha, DropletStageColors dropletStageColors, f1.q_2 modifier, String title, String subtitle, int changed) {
        this.style = dropletSessionState;
        this.enabled = enabled;
        this.alpha = alpha;
        this.palette = dropletStageColors;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
    }
}

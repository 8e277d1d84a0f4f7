/*
 * Returns config.primaryText, or m1.m_2.l(primaryText, activeText, t) while the flag is true and t
 * exceeds 0.002, reading both states on each call to a().
 */
package app.ime.ui;

public final class InterpolatedLongSource implements m1.r_2 {
    public final t0.m2_2 levelSource;
    public final t0.x0_2 enabledSource;
    public final DropletStageColors config;

    public InterpolatedLongSource(t0.m2_2 levelState, t0.x0_2 enabledState, DropletStageColors dropletStageColors) {
        super();
        this.levelSource = levelState;
        this.enabledSource = enabledState;
        this.config = dropletStageColors;
    }

    @Override
    public final long a() {
        // The argument is 0 at level 0.35 and 1 at level 0.85, so a level of 0.6 gives 0.5; bounds
        // 0 and 1 are passed with it.
        float t = z9.l_2.x((((Number) levelSource.getValue()).floatValue() - 0.35f) / 0.5f, 0.0f, 1.0f);
        return ((Boolean) enabledSource.getValue()).booleanValue() && t > 0.002f
            ? m1.m_2.l(config.primaryText, config.activeText, t)
            : config.primaryText;
    }
}

/*
 * Supplies a long built from config.secondaryText and duration, reading the level and enabled
 * states anew on every call to a().
 */
package app.ime.ui;

public final class DurationInterpolatedSource implements m1.r_2 {
    public final t0.m2_2 levelSource;
    public final t0.x0_2 enabledSource;
    public final DropletStageColors config;
    public final long duration;

    public DurationInterpolatedSource(t0.m2_2 levelState, t0.x0_2 enabledState, DropletStageColors dropletStageColors, long duration) {
        super();
        this.levelSource = levelState;
        this.enabledSource = enabledState;
        this.config = dropletStageColors;
        this.duration = duration;
    }

    @Override
    public final long a() {
        // The argument is (level - 0.35) / 0.5, so a level of 0.6 gives 0.5, with bounds 0 and 1
        // passed alongside. m1.m_2.l is used only when the flag is true and t exceeds 0.002;
        // otherwise secondaryText is returned as is.
        float t = z9.l_2.x((((Number) levelSource.getValue()).floatValue() - 0.35f) / 0.5f, 0.0f, 1.0f);
        return ((Boolean) enabledSource.getValue()).booleanValue() && t > 0.002f
            ? m1.m_2.l(config.secondaryText, duration, t)
            : config.secondaryText;
    }
}

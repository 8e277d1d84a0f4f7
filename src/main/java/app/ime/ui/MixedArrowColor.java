package app.ime.ui;

/**
 * Arrow colour of the droplet group column under the pill: mixes from the pill label colour (mix
 * 0, inside the option pane) to the pill arrow colour (mix 1). Reads the state on every call, so
 * the colour follows the pill's mix animation.
 */
public final class MixedArrowColor implements x8.a_2 {
    public final long labelColor;
    public final long arrowColor;
    public final t0.m2_2 mixState;

    public MixedArrowColor(long labelColor, long arrowColor, t0.m2_2 mixState) {
        this.labelColor = labelColor;
        this.arrowColor = arrowColor;
        this.mixState = mixState;
    }

    @Override
    public final Object a() {
        float mix = ((Number) this.mixState.getValue()).floatValue();
        if (mix < 0.0f) {
            mix = 0.0f;
        } else if (mix > 1.0f) {
            mix = 1.0f;
        }
        return new m1.q_2(m1.m_2.l(this.labelColor, this.arrowColor, mix));
    }
}

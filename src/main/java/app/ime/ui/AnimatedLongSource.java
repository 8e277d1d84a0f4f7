package app.ime.ui;

import m1.r_2;
import t0.m2_2;

/**
 * Supplies a colour interpolated between two stage colours by an animated fraction.
 */
public final class AnimatedLongSource implements r_2 {
    public final DropletStageColors source;
    public final m2_2 progress;

    public AnimatedLongSource(DropletStageColors source, m2_2 progress) {
        this.source = source;
        this.progress = progress;
    }

    /**
     * progress is read on every call rather than captured, so each call uses the current fraction.
     */
    @Override
    public final long a() {
        DropletStageColors source = this.source;
        return m1.m_2.l(source.primaryText, source.activeText, ((Number) progress.getValue()).floatValue());
    }
}

package app.ime.ui;

/**
 * One animation frame of a key-glyph spring (PopupAnimator, through withFrameNanos): from the frame
 * time it takes the elapsed seconds since the previous frame (1/60 s for the first, at most 50 ms),
 * waits out the spring's start delay, then steps the position spring (progress / offset) and the
 * blend spring (blend / shift) toward 1 and bumps the counter so the glyph is drawn again.
 */
public final class ActionCallback implements x8.l_2 {
    /** Position spring: lightly underdamped, so the key positions overshoot a little. */
    private static final float POSITION_STIFFNESS = 380.0F;
    private static final float POSITION_DAMPING = 0.82F;
    /** Blend spring: critically damped. */
    private static final float BLEND_STIFFNESS = 300.0F;
    private static final float BLEND_DAMPING = 1.0F;

    public final y8.r_2 lastFrameNanos;
    public final SpringAnimator spring;
    public final androidx.compose.runtime.MutableState counter;
    public final int kind;

    public ActionCallback(y8.r_2 lastFrameNanos, SpringAnimator spring, androidx.compose.runtime.MutableState counter, int kind) {
        this.lastFrameNanos = lastFrameNanos;
        this.spring = spring;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object i(Object frameTimeNanos) {
        long now = ((Number) frameTimeNanos).longValue();
        long last = this.lastFrameNanos.g;
        float dt = last == 0L ? 1.0F / 60.0F : Math.min(0.05F, Math.max(0.0F, (now - last) / 1.0E9F));
        this.lastFrameNanos.g = now;
        SpringAnimator spring = this.spring;
        if (spring.delay > 0.0F) {
            spring.delay = Math.max(0.0F, spring.delay - dt);
        } else {
            kotlin.Pair position = SpringAnimator.stepSpring(spring.progress, spring.offset, dt, POSITION_STIFFNESS, POSITION_DAMPING);
            spring.progress = ((Number) position.getFirst()).floatValue();
            spring.offset = ((Number) position.getSecond()).floatValue();
            kotlin.Pair blend = SpringAnimator.stepSpring(spring.blend, spring.shift, dt, BLEND_STIFFNESS, BLEND_DAMPING);
            spring.blend = ((Number) blend.getFirst()).floatValue();
            spring.shift = ((Number) blend.getSecond()).floatValue();
        }
        this.counter.setValue(((Number) this.counter.getValue()).intValue() + 1);
        return k8.l_2.a;
    }
}

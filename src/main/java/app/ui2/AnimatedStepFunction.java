/*
 * Runs one of two callbacks, chosen by the constructor. The first calls p(), applies t(threshold,
 * 0) and p(45, 0) to a nested object, calls d with target and source, then ends with t0.s_2.d. The
 * second advances x.v1_2 state for each Long frame time and passes the change in its e value to
 * source.
 */
package app.ui2;

public final class AnimatedStepFunction implements x8.l_2 {
    public final float threshold;
    public final Object target;
    public final int branch;
    public final Object source;

    @Override
    public final Object i(Object obj) {
        if (this.branch == 0) {
            e2.l0_2 contentScope = (e2.l0_2) obj;
            contentScope.a();
            o1.b_2 drawScope = contentScope.g;
            b1.n_2 drawingChoreographer = drawScope.h;
            long scope = drawingChoreographer.p();
            drawingChoreographer.i().m();
            try {
                b7.k1_2 transform = (b7.k1_2) drawingChoreographer.i;
                transform.t(this.threshold, 0.0f);
                transform.p(45.0f, 0L);
                drawScope.d((m1.f_2) this.target, (m1.k_2) this.source);
            } finally {
                t0.s_2.d(drawingChoreographer, scope);
            }
        } else {
            x.v1_2 animatable = (x.v1_2) this.target;
            x8.l_2 motionConfig = (x8.l_2) this.source;
            long frameTime = (Long) obj;
            // Long.MIN_VALUE marks that no frame has been seen yet, so storing the first frame
            // time here gives it an elapsed time of 0.
            if (animatable.b == Long.MIN_VALUE) {
                animatable.b = frameTime;
            }
            float startValue = animatable.e;
            t.l_2 from = new t.l_2(startValue);
            t.l_2 container = x.v1_2.f;
            // A threshold of 0 would divide by zero, so timeMs then comes from a.b. Otherwise the
            // elapsed time divided by threshold goes to S; for example, 32 over 2 gives 16.0.
            long timeMs = this.threshold == 0.0f ? animatable.a.b(new t.l_2(startValue), container, animatable.c) : a9.a_2.S((frameTime - animatable.b) / this.threshold);
            float floatValue = ((t.l_2) animatable.a.e(timeMs, from, container, animatable.c)).a;
            animatable.c = (t.l_2) animatable.a.d(timeMs, from, container, animatable.c);
            animatable.b = frameTime;
            // The change is the old value minus the new one, so e moving from 10 to 7 passes 3 to
            // motionConfig.
            float currentValue = animatable.e - floatValue;
            animatable.e = floatValue;
            motionConfig.i(currentValue);
        }
        return k8.l_2.a;
    }

    public AnimatedStepFunction(float threshold, m1.f_2 target, m1.k_2 source) {
        this.branch = 0;
        this.threshold = threshold;
        this.target = target;
        this.source = source;
    }

    public AnimatedStepFunction(x.v1_2 target, float threshold, x8.l_2 source) {
        this.branch = 1;
        this.target = target;
        this.threshold = threshold;
        this.source = source;
    }
}

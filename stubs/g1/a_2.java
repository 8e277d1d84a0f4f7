// Stand-in for an R8-merged class under its shrunk name: a window callback's insets holder (a_2(int)) and androidx.compose.animation.core.VectorizedFloatAnimationSpec (a_2(floatSpec)).
package g1;

public class a_2 {
    public final int a;
    /** the FloatAnimationSpec applied to each dimension */
    public final app.animation.FloatSpec b;

    public a_2(int kind) { this.a = kind; this.b = null; }

    public a_2(app.animation.FloatSpec spec) { this.a = 0; this.b = spec; }

    /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    public t.p_2 d(long playTimeNanos, t.p_2 initialValue, t.p_2 targetValue, t.p_2 initialVelocity) {
        t.p_2 out = initialValue.newVector();
        for (int k = 0; k < out.size(); k++) {
            out.set(k, b.getValueFromNanos(playTimeNanos, initialValue.get(k), targetValue.get(k), initialVelocity.get(k)));
        }
        return out;
    }

    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) */
    public t.p_2 e(long playTimeNanos, t.p_2 initialValue, t.p_2 targetValue, t.p_2 initialVelocity) {
        t.p_2 out = initialVelocity.newVector();
        for (int k = 0; k < out.size(); k++) {
            out.set(k, b.getVelocityFromNanos(playTimeNanos, initialValue.get(k), targetValue.get(k), initialVelocity.get(k)));
        }
        return out;
    }

    /** getDurationNanos: the longest of the dimensions. */
    public long f(t.p_2 initialValue, t.p_2 targetValue, t.p_2 initialVelocity) {
        long max = 0;
        for (int k = 0; k < initialValue.size(); k++) {
            max = Math.max(max, b.getDurationNanos(initialValue.get(k), targetValue.get(k), initialVelocity.get(k)));
        }
        return max;
    }
}

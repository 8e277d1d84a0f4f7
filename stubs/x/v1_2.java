// Stand-in for the fling animation state of foundation.gestures (DefaultFlingBehavior's animation holder) under its shrunk name: spec a, last frame time b, velocity c, value e.
package x;

public class v1_2 {
  /** The zero velocity vector used as the target. */
  public static final t.l_2 f = new t.l_2(0f);
  /** The vectorized animation spec the fling follows (VectorizedAnimationSpec). */
  public interface Spec {
    /** getDurationNanos(initialValue, targetValue, initialVelocity). */
    long b(t.l_2 initialValue, t.l_2 targetValue, t.l_2 initialVelocity);

    /** getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
    t.l_2 d(long playTimeNanos, t.l_2 initialValue, t.l_2 targetValue, t.l_2 initialVelocity);

    /** getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity). */
    t.l_2 e(long playTimeNanos, t.l_2 initialValue, t.l_2 targetValue, t.l_2 initialVelocity);
  }

  /** The vectorized animation spec. */
  public Spec a;
  /** The last frame time (Long.MIN_VALUE before the first frame). */
  public long b = Long.MIN_VALUE;
  /** The current velocity vector. */
  public t.l_2 c;
  /** The current value. */
  public float e;

  public v1_2(Spec spec, float initialValue, t.l_2 initialVelocity) {
    this.a = spec;
    this.e = initialValue;
    this.c = initialVelocity;
  }
}

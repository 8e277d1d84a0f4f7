// Stand-in for androidx.compose.animation.core.SpringSpec under its shrunk name: damping ratio (a), stiffness (b), visibility threshold (c).
package t;

public final class l0_2 implements j {
  public final float a;
  public final float b;
  public final Object c;

  public l0_2(float dampingRatio, float stiffness, Object visibilityThreshold) {
    this.a = dampingRatio;
    this.b = stiffness;
    this.c = visibilityThreshold;
  }

  /** spring$default: masked arguments take the defaults (1, 1500, null). */
  public l0_2(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
    this((defaults & 1) != 0 ? 1f : dampingRatio, (defaults & 2) != 0 ? 1500f : stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
  }

  /** Value of a float animated by this spring at playTimeNanos (damped-spring solution). */
  public float value(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    float threshold = c instanceof Number ? ((Number) c).floatValue() : 0.01f;
    return new app.animation.SpringSpec(a, b, threshold).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
  }

  /** Settling time estimate of the spring from 1 unit to within 0.01 of rest. */
  @Override public long durationMillis() {
    double omega = Math.sqrt(b);
    double zeta = a <= 0 ? 0.01 : a;
    return (long) (Math.log(100) / (zeta * omega) * 1000);
  }

  @Override public boolean equals(Object o) {
    return o instanceof l0_2 && ((l0_2) o).a == a && ((l0_2) o).b == b && java.util.Objects.equals(((l0_2) o).c, c);
  }

  @Override public int hashCode() { return (java.util.Objects.hashCode(c) * 31 + Float.hashCode(a)) * 31 + Float.hashCode(b); }
}

// Stand-in for androidx.compose.animation.core.FloatSpringSpec under an app-side alias: a damped spring solved in closed form.
package app.animation;

public class SpringSpec implements FloatSpec {
  public final float dampingRatio;
  public final float stiffness;
  public final float visibilityThreshold;

  public SpringSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
    this.dampingRatio = dampingRatio;
    this.stiffness = stiffness;
    this.visibilityThreshold = visibilityThreshold;
  }

  /** Displacement from the target and velocity at time t (seconds) for a start displacement x0 and velocity v0. */
  private double[] solve(double t, double x0, double v0) {
    double w = Math.sqrt(stiffness), z = dampingRatio;
    double x, v;
    if (z < 1) {
      double wd = w * Math.sqrt(1 - z * z);
      double a = x0, b = (v0 + z * w * x0) / wd;
      double e = Math.exp(-z * w * t);
      x = e * (a * Math.cos(wd * t) + b * Math.sin(wd * t));
      v = e * ((b * wd - z * w * a) * Math.cos(wd * t) - (a * wd + z * w * b) * Math.sin(wd * t));
    } else if (z == 1) {
      double a = x0, b = v0 + w * x0;
      double e = Math.exp(-w * t);
      x = (a + b * t) * e;
      v = (b - w * (a + b * t)) * e;
    } else {
      double s = w * Math.sqrt(z * z - 1);
      double r1 = -z * w + s, r2 = -z * w - s;
      double c2 = (v0 - r1 * x0) / (r2 - r1), c1 = x0 - c2;
      x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
      v = c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
    }
    return new double[] {x, v};
  }

  @Override
  public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    double[] s = solve(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity);
    return (float) (targetValue + s[0]);
  }

  @Override
  public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    return (float) solve(playTimeNanos / 1e9, initialValue - targetValue, initialVelocity)[1];
  }

  @Override
  public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
    // The library estimates this from the spring's decay envelope; this stub instead steps in
    // whole milliseconds until displacement and velocity both drop below the threshold, stopping
    // at 60 seconds.
    float threshold = visibilityThreshold > 0 ? visibilityThreshold : 0.01f;
    long step = 1_000_000L;
    for (long t = 0; t < 60_000_000_000L; t += step) {
      double[] s = solve(t / 1e9, initialValue - targetValue, initialVelocity);
      if (Math.abs(s[0]) < threshold && Math.abs(s[1]) < threshold) return t;
    }
    return 60_000_000_000L;
  }
}

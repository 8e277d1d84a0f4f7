// Stand-in for androidx.compose.animation.core's float decay animation spec (fling decay for a density) under an app-looking name.
package app.decay;

public class DecaySpec implements app.animation.FloatSpec {
  public final DecayDefaults defaults;
  public final app.units.UnitDensity density;
  public final float absVelocityThreshold = 0.1f;

  public DecaySpec(DecayDefaults defaults, app.units.UnitDensity density) {
    this.defaults = defaults;
    this.density = density;
  }

  /** Exponential friction per second derived from the scroll friction (the platform default 0.015 gives about -4.2). */
  private float rate() {
    return -4.2f * (defaults.friction / 0.015f);
  }

  public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    float k = rate();
    double t = playTimeNanos / 1e9;
    return (float) (initialValue - initialVelocity / k + initialVelocity / k * Math.exp(k * t));
  }

  public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    return (float) (initialVelocity * Math.exp(rate() * (playTimeNanos / 1e9)));
  }

  public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
    if (Math.abs(initialVelocity) <= absVelocityThreshold) return 0L;
    double seconds = Math.log(absVelocityThreshold / Math.abs(initialVelocity)) / rate();
    return (long) (seconds * 1e9);
  }

  public float getTargetValue(float initialValue, float initialVelocity) {
    return initialValue - initialVelocity / rate();
  }
}

// Stand-in for androidx.compose.animation.core.FloatTweenSpec under its shrunk name: duration (a), delay (b), easing (c); values follow the eased fraction.
package t;

public final class z_2 implements app.animation.FloatSpec {
  public final int a;
  public final int b;
  public final u_2 c;

  public z_2(int durationMillis, int delayMillis, u_2 easing) {
    this.a = durationMillis;
    this.b = delayMillis;
    this.c = easing;
  }

  private float fraction(long playTimeNanos) {
    long ms = Math.max(0L, Math.min(playTimeNanos / 1_000_000L - b, a));
    return c.a(a == 0 ? 1f : (float) ms / a);
  }

  @Override
  public float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    float f = fraction(playTimeNanos);
    return initialValue * (1f - f) + targetValue * f;
  }

  @Override
  public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    long ms = playTimeNanos / 1_000_000L;
    if (ms - b < 0 || ms - b > a) return 0f;
    float v1 = getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    float v0 = getValueFromNanos(Math.max(0L, playTimeNanos - 1_000_000L), initialValue, targetValue, initialVelocity);
    return (v1 - v0) * 1000f;
  }

  @Override
  public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
    return (long) (a + b) * 1_000_000L;
  }
}

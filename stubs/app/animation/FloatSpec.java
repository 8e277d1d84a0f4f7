// Stand-in for androidx.compose.animation.core.FloatAnimationSpec under an app-side alias: value and velocity at a play time.
package app.animation;

public interface FloatSpec {
  float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

  float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

  long getDurationNanos(float initialValue, float targetValue, float initialVelocity);
}

// Stand-in for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec under its shrunk name: d = getValueFromNanos, e = getVelocityFromNanos, n = durationMillis, p = delayMillis.
package t;

public interface i1_2 {
  p_2 d(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

  p_2 e(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity);

  int n();

  int p();
}

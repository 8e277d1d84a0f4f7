// Stand-in for androidx.compose.animation.core.Animatable under its shrunk name: d() = value, e = target state; animateTo jumps to the target.
package t;

public class c_2 {
  public final e1_2 a;
  public final Object b;
  public final String c;
  /** value state */
  public final t0.x0_2 f;
  /** target value state */
  public final t0.x0_2 e;
  /** isRunning state */
  public final t0.x0_2 g;

  public c_2(Object initialValue, e1_2 typeConverter, Object visibilityThreshold, String label) {
    this.a = typeConverter;
    this.b = visibilityThreshold;
    this.c = label;
    this.f = t0.b_2.t(initialValue);
    this.e = t0.b_2.t(initialValue);
    this.g = t0.b_2.t(Boolean.FALSE);
  }

  /** Animatable(initialValue: Float) */
  public c_2(float initialValue) { this(initialValue, d_2.j, 0.01f, "Animatable"); }

  /** value */
  public Object d() { return f.getValue(); }

  /** snapTo / the end of every animation: value and target become the given value. */
  public void set(Object value) {
    e.setValue(value);
    f.setValue(value);
    g.setValue(Boolean.FALSE);
  }

  /** animateTo(targetValue, animationSpec) as the Kotlin callers use it: settles at the target at once. */
  public Object c(Object targetValue, Object animationSpec) {
    set(targetValue);
    return new i_2(targetValue, ((p_2) a.a.i(targetValue)).newVector());
  }

  /** animateTo$default(animatable, targetValue, animationSpec, initialVelocity, continuation, mask): settles at once and returns the end state. */
  public static Object c(c_2 animatable, Object targetValue, Object animationSpec, Object initialVelocity, Object continuation, int defaults) {
    animatable.set(targetValue);
    return new i_2(targetValue, ((p_2) animatable.a.a.i(targetValue)).newVector());
  }
}

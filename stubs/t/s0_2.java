// Stand-in for androidx.compose.animation.core.TargetBasedAnimation under its shrunk name: spec (a), converter (b), initial (c) and target (d) values, initial velocity (e).
package t;

public final class s0_2 {
  public final j a;
  public final e1_2 b;
  public final Object c;
  public final Object d;
  public final p_2 e;

  public s0_2(j animationSpec, e1_2 typeConverter, Object initialValue, Object targetValue, p_2 initialVelocity) {
    this.a = animationSpec;
    this.b = typeConverter;
    this.c = initialValue;
    this.d = targetValue;
    this.e = initialVelocity;
  }

  /** getValueFromNanos: animations settle at once, so every play time gives the target. */
  public Object value(long playTimeNanos) { return d; }

  /** isInfinite */
  public boolean infinite() { return a instanceof a0_2; }
}

// Stand-in for androidx.compose.animation.core.AnimationScope under its shrunk name: the value state (e) and the velocity vector (f).
package t;

public final class i_2 {
  public final t0.x0_2 e;
  public p_2 f;

  public i_2(Object value, p_2 velocity) {
    this.e = t0.b_2.t(value);
    this.f = velocity;
  }
}

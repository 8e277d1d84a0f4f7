// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its shrunk name: initial (g) and target (h)
// values, the animation (j), isFinished (k), startOnTheNextFrame (l), the owning transition (n) and the value state (m).
package t;

public class b0_2 {
  public Object g;
  public Object h;
  public s0_2 j;
  public boolean k;
  public boolean l;
  public final t0.x0_2 m;
  public final d0_2 n;

  public b0_2(d0_2 owner, Object initialValue, Object targetValue, e1_2 typeConverter, j animationSpec) {
    this.n = owner;
    this.g = initialValue;
    this.h = targetValue;
    this.m = t0.b_2.t(initialValue);
    this.j = new s0_2(animationSpec, typeConverter, initialValue, targetValue, null);
  }

  /** The value shown: an infinite animation keeps its initial value (no frames), a finite one its target. */
  public void settle() {
    Object v = j.infinite() ? g : h;
    if (!java.util.Objects.equals(m.getValue(), v)) m.setValue(v);
    k = !j.infinite();
  }
}

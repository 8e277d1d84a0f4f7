// Stand-in for androidx.compose.animation.SizeAnimationModifierNode under its shrunk name: the size animation spec (v) and the current anim data (w).
package s;

public class u0_2 {
  public t.j v;
  public s0_2 w;

  public u0_2(t.j animationSpec) { this.v = animationSpec; }
}

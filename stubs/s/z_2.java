// Stand-in for androidx.compose.animation.ContentTransform under its shrunk name: targetContentEnter (a), initialContentExit (b), targetContentZIndex (c), sizeTransform (d).
package s;

public final class z_2 {
  public final l0_2 a;
  public final m0_2 b;
  public float c;
  public Object d;

  public z_2(l0_2 targetContentEnter, m0_2 initialContentExit) {
    this.a = targetContentEnter;
    this.b = initialContentExit;
    this.d = androidx.compose.animation.a_2.c(3);
  }
}

// Stand-in for androidx.compose.animation.Slide under its shrunk name: slideOffset (a, IntSize -> IntOffset) and animationSpec (b).
package s;

public final class w0_2 {
  public final x8.l_2 a;
  public final t.j b;

  public w0_2(x8.l_2 slideOffset, t.j animationSpec) {
    this.a = slideOffset;
    this.b = animationSpec;
  }

  @Override public String toString() { return "Slide(animationSpec=" + b + ")"; }
}

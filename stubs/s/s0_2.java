// Stand-in for androidx.compose.animation.SizeAnimationModifierNode.AnimData under its shrunk name: the size Animatable (a) and the start size (b).
package s;

public final class s0_2 {
  public final t.c_2 a;
  public long b;

  public s0_2(t.c_2 anim, long startSize) {
    this.a = anim;
    this.b = startSize;
  }
}

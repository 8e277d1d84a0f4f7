// Stand-in for androidx.compose.animation.core.AnimationVector under an app-side alias (t.p_2 implements it).
package app.animation;

public interface AnimVector {
  float get(int index);

  int size();
}

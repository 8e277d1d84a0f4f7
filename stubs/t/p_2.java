// Stand-in for androidx.compose.animation.core.AnimationVector under its shrunk name: a small float vector.
package t;

public abstract class p_2 implements app.animation.AnimVector {
  public abstract float get(int index);
  public abstract void set(int index, float value);
  public abstract int size();
  public abstract p_2 newVector();

  public void reset() {
    for (int i = 0; i < size(); i++) set(i, 0f);
  }

  public p_2 copy() {
    p_2 v = newVector();
    for (int i = 0; i < size(); i++) v.set(i, get(i));
    return v;
  }
}

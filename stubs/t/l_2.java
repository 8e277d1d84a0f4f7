// Stand-in for androidx.compose.animation.core.AnimationVector1D under its shrunk name; `a` is the value.
package t;

public final class l_2 extends p_2 {
  public float a;

  public l_2(float value) { this.a = value; }

  /**
   * Any index reads the one value and set stores into it, unlike androidx, where other indexes
   * read 0f and ignore writes.
   */
  @Override public float get(int index) { return a; }
  @Override public void set(int index, float value) { a = value; }
  @Override public int size() { return 1; }
  @Override public p_2 newVector() { return new l_2(0f); }

  @Override public boolean equals(Object o) { return o instanceof l_2 && ((l_2) o).a == a; }
  @Override public int hashCode() { return Float.hashCode(a); }
  @Override public String toString() { return "AnimationVector1D: value = " + a; }
}

// Stand-in for androidx.compose.animation.EnterTransition under its shrunk name: the transition data (a); a(other) = plus.
package s;

public class l0_2 {
  public final y0_2 a;

  public l0_2(y0_2 data) { this.a = data; }

  /** plus(enter) */
  public l0_2 a(l0_2 enter) { return new l0_2(a.merge(enter.a)); }

  public l0_2 plus(l0_2 enter) { return a(enter); }

  @Override public boolean equals(Object o) { return o instanceof l0_2 && ((l0_2) o).a.equals(a); }
  @Override public int hashCode() { return a.hashCode(); }
  @Override public String toString() { return "EnterTransition: " + a; }
}

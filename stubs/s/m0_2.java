// Stand-in for androidx.compose.animation.ExitTransition under its shrunk name: the transition data (a); a(other) = plus.
package s;

public class m0_2 {
  public final y0_2 a;

  public m0_2(y0_2 data) { this.a = data; }

  /** plus(exit) */
  public m0_2 a(m0_2 exit) { return new m0_2(a.merge(exit.a)); }

  public m0_2 plus(m0_2 exit) { return a(exit); }

  @Override public boolean equals(Object o) { return o instanceof m0_2 && ((m0_2) o).a.equals(a); }
  @Override public int hashCode() { return a.hashCode(); }
  @Override public String toString() { return "ExitTransition: " + a; }
}

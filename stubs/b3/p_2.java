// Stand-in for androidx.compose.ui.unit.TextUnitType (boxed value class) under its shrunk name; `a` is the type bits.
package b3;

public final class p_2 {
  public final long a;

  public p_2(long type) { this.a = type; }

  public static String b(long type) {
    return type == o.SP ? "Sp" : type == o.EM ? "Em" : "Unspecified";
  }

  @Override public boolean equals(Object o) { return o instanceof p_2 && ((p_2) o).a == a; }
  @Override public int hashCode() { return Long.hashCode(a); }
  @Override public String toString() { return b(a); }
}

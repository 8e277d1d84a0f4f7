// Stand-in for androidx.compose.ui.unit.IntOffset (boxed value class) under its shrunk name: x in the high 32 bits, y low.
package b3;

public final class j {
  public final long a;

  public j(long packed) { this.a = packed; }

  public static long pack(int x, int y) { return (long) x << 32 | y & 0xffffffffL; }
  public static int x(long p) { return (int) (p >> 32); }
  public static int y(long p) { return (int) p; }

  /** equals-impl0 */
  public static boolean b(long a, long b) { return a == b; }

  /** toString-impl */
  public static String c(long p) { return "(" + x(p) + ", " + y(p) + ")"; }

  @Override public boolean equals(Object o) { return o instanceof j && ((j) o).a == a; }
  @Override public int hashCode() { return Long.hashCode(a); }
  @Override public String toString() { return c(a); }
}

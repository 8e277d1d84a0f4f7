// Stand-in for androidx.compose.ui.unit.IntSize (boxed value class) under its shrunk name: width in the high 32 bits, height low.
package b3;

public final class l_2 {
  public final long a;

  public l_2(long packed) { this.a = packed; }

  public static long pack(int w, int h) { return (long) w << 32 | h & 0xffffffffL; }

  /** equals-impl0 */
  public static boolean a(long a, long b) { return a == b; }

  /** toString-impl */
  public static String b(long p) { return (int) (p >> 32) + " x " + (int) p; }

  @Override public boolean equals(Object o) { return o instanceof l_2 && ((l_2) o).a == a; }
  @Override public int hashCode() { return Long.hashCode(a); }
  @Override public String toString() { return b(a); }
}

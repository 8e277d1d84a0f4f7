// Stand-in for androidx.compose.ui.geometry.Size (boxed value class) under its shrunk name: width float bits high, height low.
package l1;

/**
 * isEmpty gives false for Size.Unspecified, as NaN fails both tests, where Compose throws for an
 * unspecified size.
 */
public class e_2 {
  public static final long UNSPECIFIED = 0x7FC000007FC00000L;

  public final long a;

  public e_2(long packed) { this.a = packed; }

  public static long pack(float w, float h) {
    return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
  }

  public static float width(long s) { return Float.intBitsToFloat((int) (s >> 32)); }
  public static float height(long s) { return Float.intBitsToFloat((int) (s & 0xffffffffL)); }

  /** minDimension */
  public static float b(long s) { return Math.min(Math.abs(width(s)), Math.abs(height(s))); }

  /** maxDimension */
  public static float c(long s) { return Math.max(Math.abs(width(s)), Math.abs(height(s))); }

  /** isEmpty */
  public static boolean d(long s) { return width(s) <= 0f || height(s) <= 0f; }

  /** equals-impl0 */
  public static boolean a(long x, long y) { return x == y; }

  /** toString-impl */
  public static String e(long s) {
    if (s == UNSPECIFIED) return "Size.Unspecified";
    return "Size(" + b_2.g0.fixed(width(s)) + ", " + b_2.g0.fixed(height(s)) + ")";
  }

  @Override public boolean equals(Object o) { return o instanceof e_2 && ((e_2) o).a == a; }
  @Override public int hashCode() { return Long.hashCode(a); }
  @Override public String toString() { return e(a); }
}

// Stand-in for androidx.compose.ui.geometry.Offset (boxed value class) under its shrunk name: x float bits high, y low.
package l1;

public final class b_2 implements androidx.compose.ui.geometry.Offset {
  public static final long UNSPECIFIED = 0x7FC000007FC00000L;
  public static final long ZERO = 0L;

  public final long a;

  public b_2(long packed) { this.a = packed; }

  public static long pack(float x, float y) {
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
  }

  public static float x(long p) { return Float.intBitsToFloat((int) (p >> 32)); }
  public static float y(long p) { return Float.intBitsToFloat((int) (p & 0xffffffffL)); }

  /** equals-impl0 */
  public static boolean b(long a, long b) { return a == b; }

  /** getDistance */
  public static float c(long p) {
    float x = x(p), y = y(p);
    return (float) Math.sqrt(x * x + y * y);
  }

  /** minus */
  public static long d(long a, long b) { return pack(x(a) - x(b), y(a) - y(b)); }

  /** plus */
  public static long e(long a, long b) { return pack(x(a) + x(b), y(a) + y(b)); }

  /** times(operand) */
  public static long f(float k, long p) { return pack(x(p) * k, y(p) * k); }

  /** div(operand) */
  public static long g(long p, float k) { return pack(x(p) / k, y(p) / k); }

  /** getDistanceSquared */
  public static float h(long p) { float x = x(p), y = y(p); return x * x + y * y; }

  /** isSpecified */
  public static boolean i(long p) { return (p & 0x7fffffff7fffffffL) != 0x7fc000007fc00000L; }

  /** toString-impl */
  public static String j(long p) {
    if (!i(p)) return "Offset.Unspecified";
    return "Offset(" + g0.fixed(x(p)) + ", " + g0.fixed(y(p)) + ")";
  }

  /** Formatting helper shared by the geometry toStrings (toStringAsFixed(1)). */
  static final class g0 {
    static String fixed(float v) {
      if (Float.isNaN(v) || Float.isInfinite(v)) return String.valueOf(v);
      float r = Math.round(v * 10f) / 10f;
      return String.valueOf(r);
    }
  }

  @Override public boolean equals(Object o) { return o instanceof b_2 && ((b_2) o).a == a; }
  @Override public int hashCode() { return Long.hashCode(a); }
  @Override public String toString() { return j(a); }

  /** Offset.packedValue (for the real-named androidx.compose.ui.geometry.Offset). */
  @Override public long getPackedValue() { return a; }
}

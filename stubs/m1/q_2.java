// Stand-in for androidx.compose.ui.graphics.Color (boxed value class) under its shrunk name; `a` is the packed ULong.
package m1;

public class q_2 {
  /** Color.Black, White, Transparent, Unspecified (packed values). */
  public static final long b = 0xFF000000L << 32;
  public static final long c = 0xFFFFFFFFL << 32;
  public static final long f = 0L;
  public static final long g = 16L;
  /** $stable */
  public static final int h = 0;

  public final long a;

  public q_2(long value) { this.a = value; }

  static int space(long v) { return (int) (v & 0x3fL); }

  /** red */
  public static float h(long v) {
    if (space(v) == 0) return ((v >>> 48) & 0xff) / 255f;
    return Half.toFloat((short) ((v >>> 48) & 0xffff));
  }

  /** green */
  public static float g(long v) {
    if (space(v) == 0) return ((v >>> 40) & 0xff) / 255f;
    return Half.toFloat((short) ((v >>> 32) & 0xffff));
  }

  /** blue */
  public static float e(long v) {
    if (space(v) == 0) return ((v >>> 32) & 0xff) / 255f;
    return Half.toFloat((short) ((v >>> 16) & 0xffff));
  }

  /** alpha */
  public static float d(long v) {
    if (space(v) == 0) return ((v >>> 56) & 0xff) / 255f;
    return ((v >>> 6) & 0x3ff) / 1023f;
  }

  /** The color space the value is in. */
  public static n1.r_2 f(long v) { return n1.e_2.byId(space(v)); }

  /** copy(alpha = alpha) */
  public static long b(float alpha, long v) {
    return m_2.b(h(v), g(v), e(v), alpha, f(v));
  }

  /** equals-impl0 */
  public static boolean c(long a, long b) { return a == b; }

  /** toString-impl */
  public static String i(long v) {
    return "Color(" + h(v) + ", " + g(v) + ", " + e(v) + ", " + d(v) + ", " + f(v).a + ")";
  }

  /** hashCode-impl */
  public static int hash(long v) { return Long.hashCode(v); }

  @Override public boolean equals(Object o) { return o instanceof q_2 && ((q_2) o).a == a; }
  @Override public int hashCode() { return Long.hashCode(a); }
  @Override public String toString() { return i(a); }

  /** IEEE half-precision conversion used by the non-sRGB packing. */
  static final class Half {
    static short toHalf(float f) {
      int bits = Float.floatToRawIntBits(f);
      int sign = (bits >>> 16) & 0x8000;
      int exp = ((bits >>> 23) & 0xff) - 127 + 15;
      int mant = bits & 0x7fffff;
      if (((bits >>> 23) & 0xff) == 0xff) return (short) (sign | 0x7c00 | (mant != 0 ? 0x200 : 0));
      if (exp >= 0x1f) return (short) (sign | 0x7c00);
      if (exp <= 0) {
        if (exp < -10) return (short) sign;
        mant |= 0x800000;
        int shift = 14 - exp;
        int half = mant >> shift;
        if (((mant >> (shift - 1)) & 1) != 0) half++;
        return (short) (sign | half);
      }
      int half = sign | (exp << 10) | (mant >> 13);
      if ((mant & 0x1000) != 0) half++;
      return (short) half;
    }

    static float toFloat(short h) {
      int bits = h & 0xffff;
      int sign = (bits & 0x8000) << 16;
      int exp = (bits >>> 10) & 0x1f;
      int mant = bits & 0x3ff;
      if (exp == 0) {
        if (mant == 0) return Float.intBitsToFloat(sign);
        float v = mant / 1024f * (float) Math.pow(2, -14);
        return sign != 0 ? -v : v;
      }
      if (exp == 0x1f) return Float.intBitsToFloat(sign | 0x7f800000 | (mant << 13));
      return Float.intBitsToFloat(sign | ((exp - 15 + 127) << 23) | (mant << 13));
    }
  }
}

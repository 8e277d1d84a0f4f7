// Stand-in for androidx.compose.ui.unit.TextUnit (boxed value class) under its shrunk name: type bits | raw float bits.
package b3;

public final class o {
  public static final long UNSPECIFIED_TYPE = 0L;
  public static final long SP = 0x100000000L;
  public static final long EM = 0x200000000L;
  /** TextUnitTypes (Unspecified, Sp, Em) */
  public static final p_2[] b = {new p_2(UNSPECIFIED_TYPE), new p_2(SP), new p_2(EM)};
  /** TextUnit.Unspecified */
  public static final long c = pack(UNSPECIFIED_TYPE, Float.NaN);

  public final long a;

  public o(long packed) { this.a = packed; }

  public static long pack(long type, float v) {
    return type | (Float.floatToRawIntBits(v) & 0xffffffffL);
  }

  /** value */
  public static float value(long packed) { return Float.intBitsToFloat((int) (packed & 0xffffffffL)); }

  /** rawType */
  public static long type(long packed) { return packed & 0xFF00000000L; }

  /** getType as a TextUnitType */
  public static long d(long packed) { return b[(int) (type(packed) >>> 32)].a; }

  /** equals-impl0 */
  public static boolean a(long x, long y) { return x == y; }

  /** toString-impl */
  public static String e(long packed) {
    long t = type(packed);
    if (t == SP) return value(packed) + ".sp";
    if (t == EM) return value(packed) + ".em";
    return "Unspecified";
  }

  /** isUnspecified */
  public static boolean f(long packed) { return type(packed) == UNSPECIFIED_TYPE; }

  @Override public boolean equals(Object other) { return other instanceof o && ((o) other).a == a; }
  @Override public int hashCode() { return Long.hashCode(a); }
  @Override public String toString() { return e(a); }
}

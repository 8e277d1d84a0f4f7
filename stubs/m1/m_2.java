// Stand-in for androidx.compose.ui.graphics.Outline under its shrunk name, merged (R8) with the ColorKt / RectHelper / RectangleShape statics.
package m1;

public abstract class m_2 {
  /** RectangleShape */
  public static final d0_2 a = new RectShape();

  private static final class RectShape implements graphics.PlainShape {
    @Override public String toString() { return "RectangleShape"; }
  }

  /** The bounds of the outline. */
  public abstract l1.c_2 bounds();

  /** Outline.Rectangle */
  public static final class Rectangle extends m_2 {
    public final l1.c_2 rect;

    public Rectangle(l1.c_2 rect) { this.rect = rect; }

    @Override public l1.c_2 bounds() { return rect; }
    @Override public boolean equals(Object o) { return o instanceof Rectangle && ((Rectangle) o).rect.equals(rect); }
    @Override public int hashCode() { return rect.hashCode(); }
  }

  /** Outline.Rounded */
  public static final class Rounded extends m_2 {
    public final l1.RoundRect roundRect;

    public Rounded(l1.RoundRect roundRect) { this.roundRect = roundRect; }

    @Override public l1.c_2 bounds() { return new l1.c_2(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom); }
    @Override public boolean equals(Object o) { return o instanceof Rounded && ((Rounded) o).roundRect.equals(roundRect); }
    @Override public int hashCode() { return roundRect.hashCode(); }
  }

  /** Color(red, green, blue, alpha, colorSpace): sRGB packs ARGB in the high 32 bits; other spaces pack half floats. */
  public static long b(float red, float green, float blue, float alpha, n1.r_2 colorSpace) {
    if (colorSpace.c()) {
      int argb = ((int) (clamp(alpha) * 255f + 0.5f) << 24) | ((int) (clamp(red) * 255f + 0.5f) << 16)
          | ((int) (clamp(green) * 255f + 0.5f) << 8) | (int) (clamp(blue) * 255f + 0.5f);
      return ((long) argb) << 32;
    }
    long r = q_2.Half.toHalf(red) & 0xffffL;
    long g = q_2.Half.toHalf(green) & 0xffffL;
    long b = q_2.Half.toHalf(blue) & 0xffffL;
    long a = (long) (clamp(alpha) * 1023f + 0.5f) & 0x3ffL;
    return r << 48 | g << 32 | b << 16 | a << 6 | (colorSpace.b & 0x3fL);
  }

  private static float clamp(float v) { return v < 0f ? 0f : v > 1f ? 1f : v; }

  /** Color(argb: Int) */
  public static long c(int argb) { return ((long) argb) << 32; }

  /** Color(argb: Long): the low 32 bits as ARGB. */
  public static long d(long argb) { return (argb & 0xffffffffL) << 32; }

  /** Color(red, green, blue, alpha) as 0..255 ints. */
  public static long e(int red, int green, int blue, int alpha) {
    return c((alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | blue & 0xff);
  }

  /** toArgb */
  public static int s(long color) {
    if (q_2.space(color) == 0) return (int) (color >>> 32);
    // Components are repacked as sRGB as they stand; Compose first converts the value to sRGB, so
    // results differ for colors in other spaces.
    return (int) (b(q_2.h(color), q_2.g(color), q_2.e(color), q_2.d(color), n1.e_2.e) >>> 32);
  }

  /** luminance (relative, from the linear sRGB components) */
  public static float r(long color) {
    // The sRGB curve is used for every color space; Compose uses the value's own space's curve and
    // rejects spaces that are not RGB.
    double r = lin(q_2.h(color)), g = lin(q_2.g(color)), b = lin(q_2.e(color));
    return clamp((float) (0.2126 * r + 0.7152 * g + 0.0722 * b));
  }

  private static double lin(double c) {
    return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
  }

  private static double gam(double c) {
    return c <= 0.0031308 ? c * 12.92 : 1.055 * Math.pow(c, 1 / 2.4) - 0.055;
  }

  /** lerp(start, stop, fraction): interpolates in Oklab, alpha linearly. */
  public static long l(long start, long stop, float fraction) {
    // Both ends are read as sRGB, and the result is packed in the stop's space without conversion;
    // Compose converts through Oklab and back into the stop's space.
    double[] s = toOklab(start), e = toOklab(stop);
    double t = fraction < 0f ? 0 : fraction > 1f ? 1 : fraction;
    double L = s[0] + (e[0] - s[0]) * t, A = s[1] + (e[1] - s[1]) * t, B = s[2] + (e[2] - s[2]) * t;
    float alpha = (float) (q_2.d(start) + (q_2.d(stop) - q_2.d(start)) * t);
    double l_ = L + 0.3963377774 * A + 0.2158037573 * B;
    double m_ = L - 0.1055613458 * A - 0.0638541728 * B;
    double s_ = L - 0.0894841775 * A - 1.2914855480 * B;
    double l = l_ * l_ * l_, m = m_ * m_ * m_, ss = s_ * s_ * s_;
    double r = 4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * ss;
    double g = -1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * ss;
    double b = -0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * ss;
    return b((float) gam(r), (float) gam(g), (float) gam(b), alpha, q_2.f(stop).c() ? n1.e_2.e : q_2.f(stop));
  }

  private static double[] toOklab(long c) {
    double r = lin(q_2.h(c)), g = lin(q_2.g(c)), b = lin(q_2.e(c));
    double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
    double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
    double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
    return new double[] {
      0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s,
      1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s,
      0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s
    };
  }

  /** compositeOver(foreground, background) */
  public static long g(long fg, long bg) {
    // Colors blend as stored and the result is always sRGB; Compose first brings both colors into
    // one space and returns that space.
    float fa = q_2.d(fg), ba = q_2.d(bg);
    float a = fa + ba * (1f - fa);
    if (a == 0f) return q_2.f;
    float r = (q_2.h(fg) * fa + q_2.h(bg) * ba * (1f - fa)) / a;
    float g = (q_2.g(fg) * fa + q_2.g(bg) * ba * (1f - fa)) / a;
    float b = (q_2.e(fg) * fa + q_2.e(bg) * ba * (1f - fa)) / a;
    return b(r, g, b, a, n1.e_2.e);
  }

  /** android.graphics.RectF.toComposeRect */
  public static l1.c_2 v(android.graphics.RectF r) { return new l1.c_2(r.left, r.top, r.right, r.bottom); }

  /** IntRect.toAndroidRect */
  public static android.graphics.Rect p(b3.k_2 r) { return new android.graphics.Rect(r.a, r.b, r.c, r.d); }

  /** Rect.toAndroidRectF */
  public static android.graphics.RectF q(l1.c_2 r) { return new android.graphics.RectF(r.a, r.b, r.c, r.d); }
}

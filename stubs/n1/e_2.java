// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces under its shrunk name (e = Srgb).
package n1;

public final class e_2 {
  public static final r_2 e = new r_2("sRGB IEC61966-2.1", 0);
  public static final r_2 unspecified = new r_2("None", 16);
  private static final java.util.Map<Integer, r_2> others = new java.util.HashMap<>();

  private e_2() {}

  /** The color space for a packed id (ids other than sRGB and Unspecified keep a named placeholder). */
  public static r_2 byId(int id) {
    if (id == 0) return e;
    if (id == 16) return unspecified;
    synchronized (others) { return others.computeIfAbsent(id, i -> new r_2("ColorSpace#" + i, i)); }
  }
}

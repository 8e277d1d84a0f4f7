// Stand-in for androidx.compose.ui.unit.Constraints (boxed value class) under its shrunk name, with Compose's packed-long layout.
package b3;

public final class a_2 {
  public static final int INFINITY = Integer.MAX_VALUE;

  public final long a;

  public a_2(long packed) { this.a = packed; }

  private static int widthBits(int focus) {
    switch (focus) {
      case 0: return 13;
      case 1: return 15;
      case 2: return 16;
      default: return 18;
    }
  }

  private static int mask(int bits) { return (1 << bits) - 1; }

  private static int bitsFor(int size) {
    if (size < 8191) return 13;
    if (size < 32767) return 15;
    if (size < 65535) return 16;
    if (size < 262143) return 18;
    throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
  }

  /** Constraints(minWidth, maxWidth, minHeight, maxHeight) */
  public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
    if (maxWidth < minWidth || maxHeight < minHeight || minWidth < 0 || minHeight < 0) {
      throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
          + ") must be >= than minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
    }
    int heightVal = maxHeight == INFINITY ? minHeight : maxHeight;
    int heightBits = bitsFor(heightVal);
    int widthVal = maxWidth == INFINITY ? minWidth : maxWidth;
    int wb = bitsFor(widthVal);
    if (wb + heightBits > 31) {
      throw new IllegalArgumentException("Can't represent a width of " + widthVal + " and height of " + heightVal + " in Constraints");
    }
    int focus = wb == 13 ? 0 : wb == 15 ? 1 : wb == 16 ? 2 : 3;
    long maxW = maxWidth == INFINITY ? 0 : maxWidth + 1;
    long maxH = maxHeight == INFINITY ? 0 : maxHeight + 1;
    int minHeightOffset = 2 + widthBits(focus);
    int maxHeightOffset = minHeightOffset + 31;
    return focus | ((long) minWidth << 2) | (maxW << 33) | ((long) minHeight << minHeightOffset) | (maxH << maxHeightOffset);
  }

  private static int focus(long v) { return (int) (v & 3L); }

  /** minWidth */
  public static int j(long v) { return (int) (v >>> 2) & mask(widthBits(focus(v))); }

  /** maxWidth */
  public static int h(long v) {
    int w = (int) (v >>> 33) & mask(widthBits(focus(v)));
    return w == 0 ? INFINITY : w - 1;
  }

  /** minHeight */
  public static int i(long v) {
    int wb = widthBits(focus(v));
    return (int) (v >>> (2 + wb)) & mask(31 - wb);
  }

  /** maxHeight */
  public static int g(long v) {
    int wb = widthBits(focus(v));
    int hgt = (int) (v >>> (33 + wb)) & mask(31 - wb);
    return hgt == 0 ? INFINITY : hgt - 1;
  }

  /** hasBoundedHeight */
  public static boolean c(long v) { return g(v) != INFINITY; }

  /** hasBoundedWidth */
  public static boolean d(long v) { return h(v) != INFINITY; }

  /** hasFixedHeight */
  public static boolean e(long v) { return g(v) == i(v); }

  /** hasFixedWidth */
  public static boolean f(long v) { return h(v) == j(v); }

  /** copy$default(constraints, minWidth, maxWidth, minHeight, maxHeight, mask): masked arguments keep the old value. */
  public static long a(long v, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
    if ((defaults & 1) != 0) minWidth = j(v);
    if ((defaults & 2) != 0) maxWidth = h(v);
    if ((defaults & 4) != 0) minHeight = i(v);
    if ((defaults & 8) != 0) maxHeight = g(v);
    return create(minWidth, maxWidth, minHeight, maxHeight);
  }

  /** toString-impl */
  public static String k(long v) {
    int mw = h(v), mh = g(v);
    return "Constraints(minWidth = " + j(v) + ", maxWidth = " + (mw == INFINITY ? "Infinity" : String.valueOf(mw))
        + ", minHeight = " + i(v) + ", maxHeight = " + (mh == INFINITY ? "Infinity" : String.valueOf(mh)) + ")";
  }

  @Override public boolean equals(Object o) { return o instanceof a_2 && ((a_2) o).a == a; }
  @Override public int hashCode() { return Long.hashCode(a); }
  @Override public String toString() { return k(a); }
}

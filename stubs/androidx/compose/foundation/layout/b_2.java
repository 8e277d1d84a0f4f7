// Stand-in for androidx.compose.foundation.layout PaddingKt / OffsetKt / IntrinsicKt under a shrunk name: padding d/e/f/g/h, offset c, height(IntrinsicSize.Min) a.
package androidx.compose.foundation.layout;

public final class b_2 {
  /** Modifier.padding(start, top, end, bottom), in dp. */
  public static final class PaddingElement implements f1.q_2 {
    public final float start, top, end, bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
      if (start < 0 || top < 0 || end < 0 || bottom < 0) {
        throw new IllegalArgumentException("Padding must be non-negative");
      }
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
    }

    @Override public boolean equals(Object o) {
      if (!(o instanceof PaddingElement)) return false;
      PaddingElement p = (PaddingElement) o;
      return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override public int hashCode() { return java.util.Arrays.hashCode(new float[] {start, top, end, bottom}); }

    @Override public String toString() { return "padding(" + start + ", " + top + ", " + end + ", " + bottom + ")"; }
  }

  /** Modifier.offset(x, y), in dp. */
  public static final class OffsetElement implements f1.q_2 {
    public final float x, y;

    public OffsetElement(float x, float y) { this.x = x; this.y = y; }

    @Override public boolean equals(Object o) { return o instanceof OffsetElement && ((OffsetElement) o).x == x && ((OffsetElement) o).y == y; }

    @Override public int hashCode() { return Float.hashCode(x) * 31 + Float.hashCode(y); }

    @Override public String toString() { return "offset(" + x + ", " + y + ")"; }
  }

  /** Modifier.height(IntrinsicSize.Min). */
  public static final class IntrinsicElement implements f1.q_2 {
    @Override public boolean equals(Object o) { return o instanceof IntrinsicElement; }

    @Override public int hashCode() { return 23; }

    @Override public String toString() { return "height(IntrinsicSize.Min)"; }
  }

  private b_2() {}

  private static f1.q_2 then(f1.Modifier modifier, f1.q_2 element) {
    return ((f1.q_2) modifier).e(element);
  }

  public static f1.q_2 a(f1.Modifier modifier) { return then(modifier, new IntrinsicElement()); }

  public static f1.q_2 c(f1.Modifier modifier, float x, float y) { return then(modifier, new OffsetElement(x, y)); }

  /** padding(all). */
  public static f1.q_2 d(f1.Modifier modifier, float all) { return then(modifier, new PaddingElement(all, all, all, all)); }

  /** padding(horizontal, vertical). */
  public static f1.q_2 e(f1.Modifier modifier, float horizontal, float vertical) {
    return then(modifier, new PaddingElement(horizontal, vertical, horizontal, vertical));
  }

  /** padding(horizontal = 0, vertical = 0) with the default mask (absent values are 0). */
  public static f1.q_2 f(f1.Modifier modifier, float horizontal, float vertical, int mask) {
    if ((mask & 1) != 0) horizontal = 0f;
    if ((mask & 2) != 0) vertical = 0f;
    return e(modifier, horizontal, vertical);
  }

  /** padding(start, top, end, bottom). */
  public static f1.q_2 g(f1.Modifier modifier, float start, float top, float end, float bottom) {
    return then(modifier, new PaddingElement(start, top, end, bottom));
  }

  /** padding(start = 0, top = 0, end = 0, bottom = 0) with the default mask. */
  public static f1.q_2 h(f1.Modifier modifier, float start, float top, float end, float bottom, int mask) {
    if ((mask & 1) != 0) start = 0f;
    if ((mask & 2) != 0) top = 0f;
    if ((mask & 4) != 0) end = 0f;
    if ((mask & 8) != 0) bottom = 0f;
    return g(modifier, start, top, end, bottom);
  }
}

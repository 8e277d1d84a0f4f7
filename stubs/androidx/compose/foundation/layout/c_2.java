// Stand-in for androidx.compose.foundation.layout.SizeKt under its shrunk name: fill elements a/c, fillMaxWidth/Size, width m, height d, size j/k, widthIn n, heightIn e, requiredHeight f.
package androidx.compose.foundation.layout;

public final class c_2 {
  /** Modifier.fillMaxWidth(). */
  public static final FillElement a = FillElement.width(1f);
  /** Modifier.fillMaxHeight(). */
  public static final FillElement b = FillElement.height(1f);
  /** Modifier.fillMaxSize(). */
  public static final FillElement c = FillElement.size(1f);

  /** SizeElement: min/max width and height in dp (NaN = unspecified) and whether incoming constraints are enforced. */
  public static final class SizeElement implements f1.q_2 {
    public final float minWidth, minHeight, maxWidth, maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.enforceIncoming = enforceIncoming;
    }

    @Override public boolean equals(Object o) {
      if (!(o instanceof SizeElement)) return false;
      SizeElement s = (SizeElement) o;
      return Float.compare(s.minWidth, minWidth) == 0 && Float.compare(s.minHeight, minHeight) == 0
          && Float.compare(s.maxWidth, maxWidth) == 0 && Float.compare(s.maxHeight, maxHeight) == 0
          && s.enforceIncoming == enforceIncoming;
    }

    @Override public int hashCode() { return java.util.Arrays.hashCode(new float[] {minWidth, minHeight, maxWidth, maxHeight}) * 31 + Boolean.hashCode(enforceIncoming); }

    @Override public String toString() { return "size(" + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight + ")"; }
  }

  private static final float U = Float.NaN;

  private c_2() {}

  private static f1.q_2 then(f1.Modifier modifier, f1.q_2 element) {
    return ((f1.q_2) modifier).e(element);
  }

  /** fillMaxWidth(fraction). */
  public static f1.q_2 a(f1.Modifier modifier, float fraction) {
    // Outside this stub, the library's Modifier.widthIn also chains its element onto the receiver
    // with then. The stub's n(max) takes no modifier and returns a bare SizeElement.
    return then(modifier, fraction == 1f ? a : FillElement.width(fraction));
  }

  /** fillMaxSize(). */
  public static f1.q_2 b(f1.Modifier modifier) { return then(modifier, c); }

  /** fillMaxWidth(). */
  public static f1.q_2 c(f1.Modifier modifier) { return then(modifier, a); }

  /** height(height). */
  public static f1.q_2 d(f1.Modifier modifier, float height) { return then(modifier, new SizeElement(U, height, U, height, true)); }

  /** heightIn(min, max). */
  public static f1.q_2 e(f1.Modifier modifier, float min, float max) { return then(modifier, new SizeElement(U, min, U, max, true)); }

  /** requiredHeight(height). */
  public static f1.q_2 f(f1.Modifier modifier, float height) { return then(modifier, new SizeElement(U, height, U, height, false)); }

  /** size(size). */
  public static f1.q_2 j(f1.Modifier modifier, float size) { return then(modifier, new SizeElement(size, size, size, size, true)); }

  /** size(width, height). */
  public static f1.q_2 k(f1.Modifier modifier, float width, float height) { return then(modifier, new SizeElement(width, height, width, height, true)); }

  /** width(width). */
  public static f1.q_2 m(f1.Modifier modifier, float width) { return then(modifier, new SizeElement(width, U, width, U, true)); }

  /** Modifier.widthIn(max = max). */
  public static f1.q_2 n(float max) { return new SizeElement(U, U, max, U, true); }
}

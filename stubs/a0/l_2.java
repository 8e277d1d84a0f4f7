// Stand-in for androidx.compose.foundation.layout.Arrangement (the object) under its shrunk name: Start a, Top c, Center d, SpaceBetween e, spacedBy g(dp).
package a0;

public final class l_2 {
  /** Arrangement.Horizontal (no shrunk name of its own in the code). */
  public interface Horizontal {
    float a();

    /** arrange(totalSize, sizes, rtl, outPositions) in px along the horizontal axis. */
    void c(int totalSize, int[] sizes, boolean rtl, int[] outPositions);
  }

  /** A named arrangement: kind 0 start/top, 1 end/bottom, 2 center, 3 space between, 4 spaced by. */
  public static class Arr implements j, app.lambdas.ArrangementSpec {
    public final int kind;
    public final float spacing;
    public final String name;

    public Arr(int kind, float spacing, String name) {
      this.kind = kind;
      this.spacing = spacing;
      this.name = name;
    }

    @Override public float a() { return spacing; }

    @Override public void b(int total, int[] sizes, int[] out) { place(total, sizes, false, out, 1f); }

    @Override public void c(int total, int[] sizes, boolean rtl, int[] out) { place(total, sizes, rtl, out, 1f); }

    /** Places the children; the spacing is given in px (density already applied by the caller). */
    public void place(int total, int[] sizes, boolean reverse, int[] out, float density) {
      int n = sizes.length;
      int sum = 0;
      for (int s : sizes) sum += s;
      int gap = Math.round(spacing * density);
      int pos;
      int step = 0;
      switch (kind) {
        case 1: pos = total - sum; break;
        case 2: pos = (total - sum) / 2; break;
        case 3: pos = 0; step = n > 1 ? (total - sum) / (n - 1) : 0; break;
        case 4: pos = 0; step = gap; break;
        default: pos = 0;
      }
      for (int k = 0; k < n; k++) {
        int i = reverse ? n - 1 - k : k;
        out[i] = pos;
        pos += sizes[i] + step;
      }
    }

    @Override public boolean equals(Object o) {
      return o instanceof Arr && ((Arr) o).kind == kind && ((Arr) o).spacing == spacing;
    }

    @Override public int hashCode() { return kind * 31 + Float.hashCode(spacing); }

    @Override public String toString() { return kind == 4 ? "Arrangement#spacedAligned(" + spacing + ".dp)" : "Arrangement#" + name; }
  }

  /** Arrangement.Start. */
  public static final Horizontal a = new Arr(0, 0f, "Start");
  /** Arrangement.End. */
  public static final Horizontal b = new Arr(1, 0f, "End");
  /** Arrangement.Top. */
  public static final g_2 c = new Arr(0, 0f, "Top");
  /** Arrangement.Center. */
  public static final j d = new Arr(2, 0f, "Center");
  /** Arrangement.SpaceBetween. */
  public static final j e = new Arr(3, 0f, "SpaceBetween");
  /** Arrangement.Bottom. */
  public static final g_2 f = new Arr(1, 0f, "Bottom");

  private l_2() {}

  /** Arrangement.spacedBy(space). */
  public static j g(float space) { return new Arr(4, space, "spacedBy"); }
}

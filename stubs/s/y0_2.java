// Stand-in for androidx.compose.animation.TransitionData under its shrunk name: fade (a), slide (b), changeSize (c), scale (d), hold (e).
package s;

public final class y0_2 {
  public final Fade a;
  public final w0_2 b;
  public final ChangeSize c;
  public final Object d;
  public final boolean e;

  public y0_2(Fade fade, w0_2 slide, ChangeSize changeSize, Object scale, Boolean hold, int defaults) {
    this.a = (defaults & 1) != 0 ? null : fade;
    this.b = (defaults & 2) != 0 ? null : slide;
    this.c = (defaults & 4) != 0 ? null : changeSize;
    this.d = (defaults & 8) != 0 ? null : scale;
    this.e = (defaults & 16) == 0 && hold != null && hold;
  }

  y0_2 merge(y0_2 o) {
    return new y0_2(a != null ? a : o.a, b != null ? b : o.b, c != null ? c : o.c, d != null ? d : o.d, e || o.e, 0);
  }

  /** Fade(alpha, animationSpec) */
  public static final class Fade {
    public final float alpha;
    public final t.j spec;

    public Fade(float alpha, t.j spec) {
      this.alpha = alpha;
      this.spec = spec;
    }

    @Override public boolean equals(Object o) { return o instanceof Fade && ((Fade) o).alpha == alpha && java.util.Objects.equals(((Fade) o).spec, spec); }
    @Override public int hashCode() { return Float.hashCode(alpha) * 31 + java.util.Objects.hashCode(spec); }
    @Override public String toString() { return "Fade(alpha=" + alpha + ")"; }
  }

  /** ChangeSize(alignment, size, animationSpec, clip) */
  public static final class ChangeSize {
    public final Object alignment;
    public final Object size;
    public final t.j spec;
    public final boolean clip;

    public ChangeSize(Object alignment, Object size, t.j spec, boolean clip) {
      this.alignment = alignment;
      this.size = size;
      this.spec = spec;
      this.clip = clip;
    }

    @Override public String toString() { return "ChangeSize(clip=" + clip + ")"; }
  }

  @Override public boolean equals(Object o) {
    if (!(o instanceof y0_2)) return false;
    y0_2 t = (y0_2) o;
    // Slide and ChangeSize compare by identity here, since neither overrides equals, whereas
    // Compose's data classes compare their fields, so two separately built expandVertically
    // transitions are unequal in this stub.
    return java.util.Objects.equals(t.a, a) && java.util.Objects.equals(t.b, b) && java.util.Objects.equals(t.c, c)
        && java.util.Objects.equals(t.d, d) && t.e == e;
  }

  @Override public int hashCode() { return java.util.Objects.hash(a, b, c, d, e); }
  @Override public String toString() { return "TransitionData(fade=" + a + ", slide=" + b + ", changeSize=" + c + ", scale=" + d + ", hold=" + e + ")"; }
}

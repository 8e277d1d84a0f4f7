// Stand-in for androidx.compose.ui.graphics.Brush under its shrunk name (SolidColor and gradients extend it).
package m1;

public abstract class j0_2 {
  /** SolidColor(color) */
  public static final class Solid extends j0_2 {
    public final long color;

    public Solid(long color) { this.color = color; }

    @Override public boolean equals(Object o) { return o instanceof Solid && ((Solid) o).color == color; }
    @Override public int hashCode() { return Long.hashCode(color); }
    @Override public String toString() { return "SolidColor(value=" + q_2.i(color) + ")"; }
  }
}

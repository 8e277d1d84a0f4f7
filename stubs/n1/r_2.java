// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace (Rgb) under its shrunk name: name (a) and packing id (b).
package n1;

public class r_2 {
  public final String a;
  public final int b;

  public r_2(String name, int id) {
    this.a = name;
    this.b = id;
  }

  /** isSrgb */
  public boolean c() { return b == 0; }

  @Override public String toString() { return a + " (id=" + b + ")"; }
}

// Stand-in for androidx.compose.ui.graphics.Path() under a readable alias.
package graphics;

public final class PathFactory {
  private PathFactory() {}

  public static Path2 create() { return new m1.h_2(); }
}

// Stand-in for androidx.compose.ui.graphics.Path() under a readable alias.
package m1;

public final class PathFactory {
  private PathFactory() {}

  public static Path2 createPathInternal() { return new h_2(); }
}

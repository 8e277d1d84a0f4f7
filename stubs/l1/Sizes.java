// Stand-in for androidx.compose.ui.geometry.Size helpers under a readable alias: minDimension of a packed Size.
package l1;

public final class Sizes {
  private Sizes() {}

  public static float minDimension(long size) { return e_2.b(size); }
}

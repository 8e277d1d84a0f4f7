// Stand-in for a foundation gesture tracking state under its shrunk name: the tracked pointer h (PointerId(-1) = none) and its last position b.
package v;

public class i_2 {
  public androidx.compose.ui.input.pointer.PointerId h = new androidx.compose.ui.input.pointer.PointerId(-1L);
  /** The last position (an Offset). */
  public Object b;

  public i_2() {}
}

// Stand-in for a Compose drag-gesture owner whose handler receives the current pointer position (h.c(position)) under an app-looking shrunk name.
package app.ui2;

public class i1_2 {
  /** Receives packed Offset positions. */
  public interface PositionHandler {
    void c(long position);
  }

  public final PositionHandler h;

  public i1_2(PositionHandler h) { this.h = h; }
}

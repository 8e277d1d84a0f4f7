// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its shrunk name.
package a0;

public interface g_2 extends layout.VerticalArrangement, app.lambdas.VerticalArrangement {
  /** Spacing between children, in dp. */
  float a();

  /** arrange(totalSize, sizes, outPositions) in px along the vertical axis. */
  void b(int totalSize, int[] sizes, int[] outPositions);
}

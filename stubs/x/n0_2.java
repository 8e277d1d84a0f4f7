// Stand-in for androidx.compose.foundation.gestures.Orientation under its shrunk name.
package x;

public enum n0_2 implements layout.Orientation, app.lambdas.Orientation {
  Vertical,
  Horizontal
}

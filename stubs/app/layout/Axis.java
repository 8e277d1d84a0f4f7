// Stand-in for androidx.compose.foundation.gestures.Orientation under an app-looking name.
package app.layout;

public enum Axis {
  Vertical,
  Horizontal
}

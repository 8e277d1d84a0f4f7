// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragStarted under its shrunk name: the start point a (packed Offset).
package x;

public final class n_2 {
  public final long a;

  public n_2(long startPoint) {
    this.a = startPoint;
  }
}

// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragDelta under its shrunk name.
package x;

public final class n_2 {
  public final long a;

  public n_2(long delta) {
    this.a = delta;
  }
}

// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragStarted under its shrunk name.
package x;

public final class m_2 {
  public final long a;

  public m_2(long startPoint) {
    this.a = startPoint;
  }
}

// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragDelta under its shrunk name: the delta a (packed Offset).
package x;

public final class m_2 {
  public final long a;

  public m_2(long delta) {
    this.a = delta;
  }
}

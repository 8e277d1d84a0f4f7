// Stand-in for androidx.compose.foundation.gestures.ScrollDraggableState under its shrunk name: the drag state that forwards to a ScrollingLogic (a).
package x;

public class f1_2 {
  public final h1_2 a;

  public f1_2(h1_2 scrollLogic) {
    this.a = scrollLogic;
  }

  /** dispatchRawDelta(delta). */
  public float b(float delta) {
    return a.g(a.c(a.k, a.h(a.d(delta)), 1));
  }
}

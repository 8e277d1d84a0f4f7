// Stand-in for androidx.compose.foundation.gestures.ScrollableNode (a DragGestureNode) under its shrunk name: drag channel A, listening flag C, velocity D, canDrag x_3, orientationLock w, and its ScrollingLogic.
package x;

public class a1_2 extends f1.p_2 {
  /** The drag event channel (created when listening starts). */
  public k9.o A;
  /** Whether the drag-event loop is running. */
  public boolean C;
  /** The last drag velocity (packed Velocity). */
  public long D;
  /** canDrag(PointerInputChange). */
  public x8.l_2 x_3;
  /** The scroll logic the node drives. */
  public h1_2 E;
  /** Called for each drag delta (packed Offset). */
  public x8.l_2 F;
  /** orientationLock: the axis drags are detected on (the scroll orientation; null = any direction). */
  public n0_2 w;

  public a1_2(h1_2 logic, x8.l_2 canDrag) {
    this.E = logic;
    this.x_3 = canDrag;
    this.w = logic != null ? logic.b : null;
  }

  /** Hands one drag event to the scroll logic. */
  public void onEvent(Object event) {
    if (event instanceof m_2) {
      long delta = ((m_2) event).a;
      if (F != null) F.i(Long.valueOf(delta));
      if (E != null) E.c(E.k, delta, 1);
    }
  }
}

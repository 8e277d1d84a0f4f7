// Stand-in for androidx.compose.foundation.gestures.DraggableNode under its shrunk name: onDrag b, drag state c, the dragging state d.
package x;

public class k_2 extends f1.p_2 {
  public Object b;
  public Object c;
  public final t0.x0_2 d = new t0.f1_2(Boolean.FALSE, null);

  public k_2(Object dragState, Object onDrag) {
    this.c = dragState;
    this.b = onDrag;
  }
}

// Stand-in for androidx.compose.foundation.FocusedBoundsObserverNode under its shrunk name: M0 gets the focused coordinates (or null).
package v;

public class c0_2 extends f1.p_2 {
  /** The observer callback (Function1 of the coordinates). */
  public x8.l_2 w;
  /** The last coordinates reported. */
  public Object x;

  public c0_2(x8.l_2 onPositioned) {
    this.w = onPositioned;
  }

  public void M0(Object coordinates) {
    x = coordinates;
    if (w != null) w.i(coordinates);
  }
}

// Stand-in for androidx.compose.foundation.lazy.LazyListState under its shrunk name: the layout info state f, the pending scroll h, the approach result c and the remeasure target k.
package c0;

public class w_2 {
  /** hasLookaheadOccurred */
  public boolean b;
  /** The approach (lookahead) layout info, when a lookahead pass ran. */
  public p_2 c;
  /** Whether a scroll is being applied (scrollToBeConsumed pending). */
  public boolean d;
  /** The current layout info (MutableState of p_2). */
  public final t0.x0_2 f;
  /** scrollToBeConsumed (px). */
  public float h;
  /** The remeasurement target (the list's layout node). */
  public e2.j0_2 k;
  /** Invalidated after a scroll applied without remeasure (placement scope invalidator). */
  public final t0.x0_2 v = new t0.f1_2(k8.l_2.a, null);
  /** The last delta handed to prefetch. */
  public float x;

  public w_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
    this.f = new t0.f1_2(new p_2(firstVisibleItemIndex, firstVisibleItemScrollOffset, 0, 0), null);
  }

  /** canScrollForward. */
  public boolean a() {
    p_2 info = g();
    return info.a < info.n - 1;
  }

  /** canScrollBackward. */
  public boolean c() {
    p_2 info = g();
    return info.a > 0 || info.b > 0;
  }

  /** The current layout info. */
  public p_2 g() {
    return (p_2) f.getValue();
  }

  /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame). */
  public void f(p_2 result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
    if (isLookingAhead) {
      c = result;
      b = true;
    } else {
      f.setValue(result);
      d = false;
    }
  }

  /** notifyPrefetchOnScroll(delta, layoutInfo). */
  public void h(float delta, p_2 layoutInfo) {
    x = delta;
  }

  /** firstVisibleItemIndex. */
  public int i() {
    return g().a;
  }

  /** firstVisibleItemScrollOffset. */
  public int j() {
    return g().b;
  }
}

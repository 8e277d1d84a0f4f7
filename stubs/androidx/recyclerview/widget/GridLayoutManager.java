// Stand-in for androidx.recyclerview.widget.GridLayoutManager: span count plus the pending scroll state
// (w = position, x = offset, y = saved state); g0() = requestLayout() on the attached view.
package androidx.recyclerview.widget;

import android.view.View;

public class GridLayoutManager {
  public final int spanCount;
  public int w = -1;
  public int x = Integer.MIN_VALUE;
  public z4.u_2 y;
  private View attached;

  public GridLayoutManager(android.content.Context context, int spanCount) {
    if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
    this.spanCount = spanCount;
  }

  public void attachTo(View view) {
    this.attached = view;
  }

  public void scrollToPositionWithOffset(int position, int offset) {
    w = position;
    x = offset;
    if (y != null) y.g = -1;
    g0();
  }

  public void g0() {
    if (attached != null) attached.requestLayout();
  }
}

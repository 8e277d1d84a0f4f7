// Stand-in for androidx.compose.foundation.lazy.LazyListMeasureResult under its shrunk name: first visible item a, its scroll offset b, item count n; f() shifts it by a scroll delta without remeasuring.
package c0;

public class p_2 {
  /** firstVisibleItemIndex */
  public final int a;
  /** firstVisibleItemScrollOffset (px) */
  public final int b;
  /** The height (px) of the first visible item, or 0 when unknown. */
  public final int c;
  /** totalItemsCount */
  public final int n;

  public p_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int firstItemSize, int totalItemsCount) {
    this.a = firstVisibleItemIndex;
    this.b = firstVisibleItemScrollOffset;
    this.c = firstItemSize;
    this.n = totalItemsCount;
  }

  /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations): the shifted result while the first item stays visible, else null. */
  public p_2 f(int delta, boolean updateAnimations) {
    int offset = b - delta;
    if (offset < 0 || (c > 0 && offset >= c)) return null;
    return new p_2(a, offset, c, n);
  }

  @Override public String toString() { return "LazyListMeasureResult(first=" + a + ", offset=" + b + ", total=" + n + ")"; }
}

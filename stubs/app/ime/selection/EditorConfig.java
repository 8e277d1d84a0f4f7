// Stand-in for androidx.compose.foundation.lazy.LazyListMeasureResult (the empty measure result of a lazy list state) under an app-looking name.
package app.ime.selection;

import java.util.List;

public class EditorConfig {
  public final Object firstVisibleItem;
  public final int firstVisibleItemScrollOffset;
  public final boolean canScrollForward;
  public final float consumedScroll;
  public final Object measureResult;
  public final float scrollBackAmount;
  public final boolean remeasureNeeded;
  public final Object coroutineScope;
  public final Object density;
  public final long childConstraints;
  public final List<?> visibleItemsInfo;
  public final int viewportStartOffset;
  public final int viewportEndOffset;
  public final int totalItemsCount;
  public final Object orientation;
  public final int afterContentPadding;
  public final int mainAxisItemSpacing;

  public EditorConfig(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward,
      float consumedScroll, Object measureResult, float scrollBackAmount, boolean remeasureNeeded, Object coroutineScope,
      Object density, long childConstraints, List<?> visibleItemsInfo, int viewportStartOffset, int viewportEndOffset,
      int totalItemsCount, Object orientation, int afterContentPadding, int mainAxisItemSpacing) {
    this.firstVisibleItem = firstVisibleItem;
    this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    this.canScrollForward = canScrollForward;
    this.consumedScroll = consumedScroll;
    this.measureResult = measureResult;
    this.scrollBackAmount = scrollBackAmount;
    this.remeasureNeeded = remeasureNeeded;
    this.coroutineScope = coroutineScope;
    this.density = density;
    this.childConstraints = childConstraints;
    this.visibleItemsInfo = visibleItemsInfo;
    this.viewportStartOffset = viewportStartOffset;
    this.viewportEndOffset = viewportEndOffset;
    this.totalItemsCount = totalItemsCount;
    this.orientation = orientation;
    this.afterContentPadding = afterContentPadding;
    this.mainAxisItemSpacing = mainAxisItemSpacing;
  }

  public int getTotalItemsCount() { return totalItemsCount; }

  public List<?> getVisibleItemsInfo() { return visibleItemsInfo; }
}

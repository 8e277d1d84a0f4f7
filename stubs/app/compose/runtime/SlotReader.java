// Stand-in for androidx.compose.runtime.SlotReader under a readable alias: reads the child groups of the composer's current group.
package app.compose.runtime;

public class SlotReader {
  private final t0.r_2 composer;
  /** index of the next child group */
  public int currentGroup;
  /** number of child groups */
  public int currentEnd;
  /** the composer whose groups are read (passed back to groupObjectKey) */
  public final Object groups;

  public SlotReader(t0.r_2 composer) {
    this.composer = composer;
    this.groups = composer;
  }

  /** Refreshes the cursor from the composer. */
  public void update() {
    currentGroup = composer.currentChildIndex();
    currentEnd = composer.currentChildCount();
  }

  /** The object key of group index (null when the group has none). */
  public Object groupObjectKey(Object groups, int index) {
    return ((t0.r_2) groups).childObjectKey(index);
  }
}

// Stand-in for androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet under a misleading readable alias: the ordered slot-id set (table) a reuse policy trims with remove().
package layout;

public class PushImageContinuation {
  /** The backing ordered scatter set (keys / meta / head). */
  public final scatter.RepositoryCall table;

  public PushImageContinuation(scatter.RepositoryCall table) {
    this.table = table;
  }

  /** remove(slotId). */
  public boolean remove(Object slotId) {
    return table.remove(slotId);
  }
}

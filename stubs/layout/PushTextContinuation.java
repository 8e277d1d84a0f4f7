// Stand-in for androidx.compose.ui.layout.SubcomposeSlotReusePolicy under a misleading readable alias: which slots to keep for reuse (evictStaleEntries = getSlotsToRetain) and which may reuse each other (areEqualKeys = areCompatible).
package layout;

public interface PushTextContinuation {
  /** getSlotsToRetain(slotIds): removes from the set the slot ids that must not be kept. */
  void evictStaleEntries(PushImageContinuation slotIds);

  /** areCompatible(slotId, reusableSlotId). */
  boolean areEqualKeys(Object slotId, Object reusableSlotId);
}

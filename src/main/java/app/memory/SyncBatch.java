package app.memory;

import java.util.Set;

/**
 * One request of a memory sync: the delta sent to /v1/memory/sync, with the keys of the items and
 * tombstones it carries and the day keys it pushes, so that the reply can mark exactly those as
 * synced. localVersions holds the updatedAt each pushed item had when the batch was built; an item
 * edited while the request was in flight keeps its dirty mark.
 */
public final class SyncBatch {
    public final PersonalMemorySyncDelta delta;
    public final Set<String> itemKeys;
    public final Set<String> deleteKeys;
    public final Set<String> dayKeys;
    public final java.util.Map<String, Double> localVersions;

    public SyncBatch(PersonalMemorySyncDelta delta, Set<String> itemKeys, Set<String> deleteKeys, Set<String> dayKeys, java.util.Map<String, Double> localVersions) {
        this.delta = delta;
        this.itemKeys = itemKeys;
        this.deleteKeys = deleteKeys;
        this.dayKeys = dayKeys;
        this.localVersions = localVersions;
    }

    public final boolean isEmpty() {
        return itemKeys.isEmpty() && deleteKeys.isEmpty() && dayKeys.isEmpty();
    }

    @Override
    public final String toString() {
        return "SyncBatch(items=" + itemKeys.size() + ", deletes=" + deleteKeys.size() + ", days=" + dayKeys.size() + ")";
    }
}

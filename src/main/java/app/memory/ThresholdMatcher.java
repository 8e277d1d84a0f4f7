/*
 * Tombstone predicate: i() gives TRUE only when deletedAt is strictly below threshold and
 * syncedRevision is set; any other argument type fails the cast.
 */
package app.memory;

public final class ThresholdMatcher implements x8.l_2 {

    public final double threshold;

    public ThresholdMatcher(double threshold) {
        super();

        this.threshold = threshold;
    }

    @Override
    public final Object i(Object obj) {
        app.memory.PersonalMemoryTombstone tomb = (app.memory.PersonalMemoryTombstone) obj;
        return (tomb.deletedAt < this.threshold && tomb.syncedRevision != null) ? Boolean.TRUE
                : Boolean.FALSE;
    }
}

/*
 * Immutable record of one match, holding a pack id and priority, a stream index, start and end
 * positions, the matched Entry and an index. equals, hashCode and toString cover all seven fields
 * in the same order.
 */
package app.memory;

public final class SpanMatch {

    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String packId;
    public final int packPriority;
    public final int streamIdx;
    public final int start;
    public final int end;

    public final Entry entry;

    public final int index;

    public SpanMatch(String packId, int packPriority, int streamIdx, int start, int end, Entry entry, int index) {
        // getClass() throws NullPointerException when entry is null, so a null entry fails at
        // construction. After that, hashCode can call entry.hashCode() without a check.
        entry.getClass();
        this.packId = packId;
        this.packPriority = packPriority;
        this.streamIdx = streamIdx;
        this.start = start;
        this.end = end;
        this.entry = entry;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanMatch)) {
            return false;
        }
        SpanMatch r = (SpanMatch) other;
        return packId.equals(r.packId)
                && packPriority == r.packPriority
                && streamIdx == r.streamIdx
                && start == r.start
                && end == r.end
                && y8.j.a(entry, r.entry)
                && index == r.index;
    }

    @Override
    public int hashCode() {
        // Starts from the packId hash, then multiplies by 31 and adds each later field in
        // declaration order. For ints, Integer.hashCode is the value itself.
        int result = packId.hashCode();
        result = result * 31 + Integer.hashCode(packPriority);
        result = result * 31 + Integer.hashCode(streamIdx);
        result = result * 31 + Integer.hashCode(start);
        result = result * 31 + Integer.hashCode(end);
        result = result * 31 + entry.hashCode();
        result = result * 31 + Integer.hashCode(index);
        return result;
    }

    @Override
    public String toString() {
        String packId = this.packId;
        int priority = this.packPriority;
        int streamIdx = this.streamIdx;
        int start = this.start;
        int end = this.end;
        Entry entry = this.entry;
        int index = this.index;
        // The index field is printed under the label "idx".
        return "SpanMatch(packId=" + packId + ", packPriority=" + priority
            + ", streamIdx=" + streamIdx + ", start=" + start
            + ", end=" + end + ", entry=" + entry
            + ", idx=" + index + ")";
    }
}

/*
 * A view of length elements of another AnalyticsEvent, starting at offset. It shares the
 * delegate's backing array, and get and subList shift indices by offset before calling the
 * delegate.
 */
package app.util;

public final class SubList extends AnalyticsEvent {

    public final AnalyticsEvent delegate;

    public final transient int length;

    public final transient int offset;

    /**
     * Bounds are not checked here; offset + length must lie within the delegate's size.
     */
    public SubList(AnalyticsEvent delegate, int offset, int length) {
        super();
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Positions are absolute in the shared array. Example: a delegate starting at 4, with offset 2
     * and length 3, gives start 6 and end 9.
     */
    public int internalArrayEnd() {
        return delegate.internalArrayStart() + offset + length;
    }

    public int internalArrayStart() {
        return delegate.internalArrayStart() + offset;
    }

    public Object[] internalArray() {
        return delegate.internalArray();
    }

    public Object get(int index) {
        SharedBase.checkElementIndex(index, length);
        return delegate.get(index + offset);
    }

    /**
     * Builds the result on the delegate with shifted bounds. Example: offset 2 and subList(1, 3)
     * ask the delegate for 3..5.
     */
    public AnalyticsEvent subList(int fromIndex, int toIndex) {
        SharedBase.checkPositionIndexes(fromIndex, toIndex, length);
        AnalyticsEvent event = delegate;
        int base = offset;
        return event.subList(fromIndex + base, toIndex + base);
    }

    public int size() {
        return length;
    }

}

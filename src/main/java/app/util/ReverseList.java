/*
 * Shows another AnalyticsEvent in reverse without copying: index i maps to size - 1 - i in the
 * forward list, and reverse hands back the forward list itself.
 */
package app.util;

public final class ReverseList extends AnalyticsEvent {

    public final transient AnalyticsEvent forward;

    public ReverseList(AnalyticsEvent forward) {
        this.forward = forward;
    }

    public boolean contains(Object object) {
        return forward.contains(object);
    }

    public Object get(int index) {
        SharedBase.checkElementIndex(index, size());
        return forward.get((size() - 1) - index);
    }

    public AnalyticsEvent reverse() {
        return forward;
    }

    public AnalyticsEvent subList(int fromIndex, int toIndex) {
        SharedBase.checkPositionIndexes(fromIndex, toIndex, size());
        // Reversed range [from, to) is forward range [size - to, size - from), reversed again.
        // Example: size 5 and subList(1, 3) takes forward indices 2 and 3, reversed.
        return forward.subList(size() - toIndex, size() - fromIndex).reverse();
    }

    public int indexOf(Object object) {
        // The first match from the front here is the last match in the forward list, mapped back
        // to a reversed index.
        int index = forward.lastIndexOf(object);
        return index >= 0 ? (size() - 1) - index : -1;
    }

    public int lastIndexOf(Object object) {
        int index = forward.indexOf(object);
        return index >= 0 ? (size() - 1) - index : -1;
    }

    public int size() {
        return forward.size();
    }

}

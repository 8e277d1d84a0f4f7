/*
 * Read-only ListIterator over an AnalyticsEvent, moving a cursor between 0 and the size captured
 * at construction and fetching each element with the list's get. add and set always throw
 * UnsupportedOperationException.
 */
package app.util;

import java.util.ListIterator;

import app.core.ThrowHelpers;

public final class IndexedListIterator extends SnapResult implements ListIterator {

    /**
     * Captured once, so later changes in the list's size are not seen by hasNext.
     */
    public final int length;

    public final AnalyticsEvent list;

    public int index;

    /**
     * index is a cursor between elements, so it may equal size, which starts the iterator at the
     * end for backward walks.
     */
    public IndexedListIterator(AnalyticsEvent list, int index)
    {
        int size = list.size();
        if ((index >= 0) && (index <= size)) {
            this.length = size;
            this.index = index;
            this.list = list;
            return;
        } else {
            ThrowHelpers.throwIndexOutOfBounds(SharedBase.badPositionMessage("index", index, size));
            throw null;
        }
    }

    public final void add(Object element)
    {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int position)
    {
        return this.list.get(position);
    }

    public final boolean hasNext()
    {
        return this.index < this.length;
    }

    public final boolean hasPrevious()
    {
        return this.index > 0;
    }

    /**
     * Returns the element at the cursor, then advances; calling previous right after returns the
     * same element again.
     */
    public final Object next()
    {
        if (this.hasNext()) {
            int current = this.index;
            this.index = (current + 1);
            return this.getElement(current);
        } else {
            ThrowHelpers.throwNoSuchElement();
            return null;
        }
    }

    public final int nextIndex()
    {
        return this.index;
    }

    public final Object previous()
    {
        if (this.hasPrevious()) {
            int current = (this.index - 1);
            this.index = current;
            return this.getElement(current);
        } else {
            ThrowHelpers.throwNoSuchElement();
            return null;
        }
    }

    /**
     * At cursor 0 this is -1, as ListIterator requires.
     */
    public final int previousIndex()
    {
        return (this.index - 1);
    }

    public final void set(Object element)
    {
        throw new UnsupportedOperationException();
    }
}

package app.collect;

import app.collections.ObjectHashMap;
import app.core.ThrowHelpers;
import app.input.SurroundingTextDeleter;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

// The fields are shared: the same slots hold either a buffer view or the state of a map iteration.
public abstract class HashIterator {
    /**
     * In the map role this is the next slot to visit; skipRemoved never moves it past the map's
     * size.
     */
    public int index;

    public int lastIndex;

    public int expectedModCount;

    public Object target;

    public HashIterator() {
        // The shared pool is created by the first iterator built; later constructors leave it as
        // it is.
        if (SurroundingTextDeleter.pool == null) {
            SurroundingTextDeleter.pool = new SurroundingTextDeleter(10);
        }
    }

    // Reads the short stored at the given offset, or 0 when the offset is past the limit.
    public int readOffset(int offset) {
        // In the buffer role, expectedModCount holds the limit and lastIndex the base position.
        // getShort(int) is an absolute read, so the buffer's position does not move.
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.target).getShort(this.lastIndex + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((ObjectHashMap) this.target).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Advances past slots whose entries have been removed.
    public void skipRemoved() {
        while (true) {
            int current = this.index;
            ObjectHashMap map = (ObjectHashMap) this.target;
            // A negative key marks a removed slot. The loop stops at the first live key or at
            // size.
            if (current >= map.size || map.keys[current] >= 0) {
                return;
            }
            current++;
            this.index = current;
        }
    }

    public boolean hasNext() {
        return this.index < ((ObjectHashMap) this.target).size;
    }

    public void remove() {
        ObjectHashMap map = (ObjectHashMap) this.target;
        checkForComodification();
        // A lastIndex of -1 means no element is pending. Resetting it below makes a second
        // remove() in a row throw.
        if (this.lastIndex != -1) {
            map.checkIsMutable();
            map.removeEntryAt(this.lastIndex);
            this.lastIndex = -1;
            // Taking the map's new modCount keeps this iterator's own removal from failing the
            // next comodification check.
            this.expectedModCount = map.modCount;
            return;
        }
        ThrowHelpers.throwIllegalStateMessage("Call next() before removing element from the iterator.");
    }

    /**
     * This constructor skips the pool setup, and its argument is not used.
     */
    public HashIterator(int ignored) {
    }
}

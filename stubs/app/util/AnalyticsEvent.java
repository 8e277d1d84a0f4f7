// Stand-in for Guava's ImmutableList (an unmodifiable indexed list with sub-lists and a reversed view) under an app-looking name.
package app.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;

/**
 * An unmodifiable list backed by an array; unlike Guava's ImmutableList, copyOf here takes null
 * elements without throwing.
 */
public abstract class AnalyticsEvent extends AbstractList<Object> {
  /** ImmutableList.copyOf(elements). */
  public static AnalyticsEvent copyOf(Collection<?> elements) {
    return new ArrayBacked(elements.toArray());
  }

  /** The backing array of an array-backed list, or null. */
  public Object[] internalArray() { return null; }

  public int internalArrayStart() { throw new UnsupportedOperationException(); }

  public int internalArrayEnd() { throw new UnsupportedOperationException(); }

  /**
   * subList and reverse copy the elements into a new array, while Guava returns views; a
   * full-range subList returns this, as in Guava.
   */
  @Override
  public AnalyticsEvent subList(int fromIndex, int toIndex) {
    SharedBase.checkPositionIndexes(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    if (length == size()) return this;
    Object[] out = new Object[length];
    for (int i = 0; i < length; i++) out[i] = get(fromIndex + i);
    return new ArrayBacked(out);
  }

  public AnalyticsEvent reverse() {
    Object[] out = new Object[size()];
    for (int i = 0; i < out.length; i++) out[i] = get(out.length - 1 - i);
    return new ArrayBacked(out);
  }

  @Override
  public final boolean add(Object e) { throw new UnsupportedOperationException(); }

  @Override
  public final Object set(int index, Object e) { throw new UnsupportedOperationException(); }

  @Override
  public final Object remove(int index) { throw new UnsupportedOperationException(); }

  /** RegularImmutableList. */
  static final class ArrayBacked extends AnalyticsEvent {
    private final Object[] array;

    ArrayBacked(Object[] array) { this.array = array; }

    @Override
    public Object get(int index) { return array[SharedBase.checkElementIndex(index, array.length)]; }

    @Override
    public int size() { return array.length; }

    @Override
    public Object[] internalArray() { return array; }

    @Override
    public int internalArrayStart() { return 0; }

    @Override
    public int internalArrayEnd() { return array.length; }

    @Override
    public String toString() { return Arrays.toString(array); }
  }
}

// Stand-in for kotlin.enums.EnumEntries (EnumEntriesList) under its shrunk name: the read-only list of an enum's constants.
package r8;

import java.util.AbstractList;
import java.util.RandomAccess;

public class b_2<E extends Enum<E>> extends AbstractList<E> implements kotlin.enums.EnumEntries<E>, RandomAccess, java.io.Serializable {
  private final E[] entries;

  public b_2(E[] entries) {
    this.entries = entries;
  }

  @Override
  public E get(int index) {
    if (index < 0 || index >= entries.length) {
      throw new IndexOutOfBoundsException("index: " + index + ", size: " + entries.length);
    }
    return entries[index];
  }

  @Override
  public int size() {
    return entries.length;
  }

  @Override
  public boolean contains(Object element) {
    if (!(element instanceof Enum)) return false;
    Enum<?> e = (Enum<?>) element;
    int ordinal = e.ordinal();
    return ordinal >= 0 && ordinal < entries.length && entries[ordinal] == e;
  }

  @Override
  public int indexOf(Object element) {
    return contains(element) ? ((Enum<?>) element).ordinal() : -1;
  }

  @Override
  public int lastIndexOf(Object element) {
    return indexOf(element);
  }
}

// Stand-in for kotlin.collections.builders.ListBuilder under its shrunk name: a mutable list that build() freezes.
package m8;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

public class b_2 extends AbstractList<Object> implements RandomAccess, LexiconList, app.collections.ListBuffer, java.io.Serializable {
  private final ArrayList<Object> items;
  private boolean isReadOnly;

  public b_2() {
    this(10);
  }

  public b_2(int initialCapacity) {
    this.items = new ArrayList<>(initialCapacity);
  }

  private void checkIsMutable() {
    if (isReadOnly) throw new UnsupportedOperationException();
  }

  /** build(): freezes the list and returns it. */
  public b_2 build() {
    checkIsMutable();
    isReadOnly = true;
    // An empty list returns itself here; Kotlin's ListBuilder returns a shared empty read-only
    // list instead.
    return this;
  }

  /** The builder's own list iterator (d1.z_2, which callers cast to). */
  @Override
  public java.util.ListIterator<Object> listIterator(int index) {
    if (index < 0 || index > items.size()) throw new IndexOutOfBoundsException("index: " + index + ", size: " + items.size());
    return new d1.z_2(this, index);
  }

  /** size (ListBuilder's length). */
  public int a() {
    return items.size();
  }

  @Override
  public Object get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public Object set(int index, Object element) {
    checkIsMutable();
    return items.set(index, element);
  }

  @Override
  public void add(int index, Object element) {
    checkIsMutable();
    modCount++;
    items.add(index, element);
  }

  @Override
  public boolean addAll(int index, Collection<?> elements) {
    checkIsMutable();
    modCount++;
    return items.addAll(index, elements);
  }

  @Override
  public Object remove(int index) {
    checkIsMutable();
    modCount++;
    return items.remove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    checkIsMutable();
    modCount++;
    items.subList(fromIndex, toIndex).clear();
  }
}

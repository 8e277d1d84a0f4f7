// Stand-in for a list iterator (StateListIterator / ListBuilder iterator, R8-merged) under its shrunk name: iterates list from index.
package d1;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * No concurrent-modification check here, unlike Compose's StateListIterator, which throws
 * ConcurrentModificationException when the list changes outside the iterator.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class z_2 implements ListIterator<Object> {
  final List list;
  int cursor;
  int last = -1;

  public z_2(List list, int index) {
    this.list = list;
    this.cursor = index;
  }

  @Override public boolean hasNext() { return cursor < list.size(); }

  @Override
  public Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    last = cursor;
    return list.get(cursor++);
  }

  @Override public boolean hasPrevious() { return cursor > 0; }

  @Override
  public Object previous() {
    if (!hasPrevious()) throw new NoSuchElementException();
    last = --cursor;
    return list.get(cursor);
  }

  @Override public int nextIndex() { return cursor; }

  @Override public int previousIndex() { return cursor - 1; }

  @Override
  public void remove() {
    if (last < 0) throw new IllegalStateException();
    list.remove(last);
    cursor = last;
    last = -1;
  }

  @Override
  public void set(Object o) {
    if (last < 0) throw new IllegalStateException();
    list.set(last, o);
  }

  @Override
  public void add(Object o) {
    list.add(cursor++, o);
    last = -1;
  }
}

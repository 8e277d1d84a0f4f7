// Stand-in for kotlin.collections.ArrayDeque under its shrunk name: a resizable double-ended list; i = size.
package l8;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public class j extends AbstractList<Object> implements RandomAccess {
  private final ArrayList<Object> items = new ArrayList<>();
  /**
   * Writable from outside, unlike kotlin's size; each mutator here resets it from the backing
   * list.
   */
  public int i;

  public j() {}

  @Override
  public Object get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return i;
  }

  @Override
  public Object set(int index, Object element) {
    return items.set(index, element);
  }

  @Override
  public void add(int index, Object element) {
    items.add(index, element);
    modCount++;
    i = items.size();
  }

  @Override
  public Object remove(int index) {
    Object removed = items.remove(index);
    modCount++;
    i = items.size();
    return removed;
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    items.subList(fromIndex, toIndex).clear();
    modCount++;
    i = items.size();
  }

  /** first(): throws when empty. */
  public Object first() {
    if (i == 0) throw new NoSuchElementException("ArrayDeque is empty.");
    return items.get(0);
  }

  public void addLast(Object element) {
    add(i, element);
  }

  public Object removeFirst() {
    if (i == 0) throw new NoSuchElementException("ArrayDeque is empty.");
    return remove(0);
  }
}

// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf) under its shrunk name: a list whose
// reads are observed by the composition and whose writes recompose it.
package d1;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * One shared ArrayList with no snapshot isolation, unlike SnapshotStateList, whose writes inside a
 * snapshot stay hidden until applied.
 */
public class u_2 extends AbstractList<Object> implements java.util.RandomAccess {
  private final ArrayList<Object> items = new ArrayList<>();

  public u_2() {}

  @Override
  public Object get(int index) {
    t0.UiComposition.stateRead(this);
    return items.get(index);
  }

  @Override
  public int size() {
    t0.UiComposition.stateRead(this);
    return items.size();
  }

  @Override
  public void add(int index, Object element) {
    items.add(index, element);
    modCount++;
    t0.UiComposition.stateWritten(this);
  }

  @Override
  public Object set(int index, Object element) {
    Object old = items.set(index, element);
    t0.UiComposition.stateWritten(this);
    return old;
  }

  @Override
  public Object remove(int index) {
    Object old = items.remove(index);
    modCount++;
    t0.UiComposition.stateWritten(this);
    return old;
  }

  @Override
  public java.util.ListIterator<Object> listIterator(int index) {
    return new z_2(this, index);
  }
}

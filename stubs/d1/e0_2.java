// Stand-in for kotlin's ReversedListReadOnly iterator (R8-merged into a snapshots class name): walks h backwards.
package d1;

import java.util.Iterator;
import java.util.ListIterator;

public class e0_2 implements Iterator<Object> {
  /** the delegate's list iterator, started at the end */
  public final ListIterator<?> h;

  public e0_2(ListIterator<?> h) {
    this.h = h;
  }

  @Override
  public boolean hasNext() {
    return h.hasPrevious();
  }

  @Override
  public Object next() {
    return h.previous();
  }

  @Override
  public void remove() {
    h.remove();
  }
}

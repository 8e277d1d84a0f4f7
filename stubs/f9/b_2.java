// Stand-in for kotlin.sequences.DistinctIterator under its shrunk name: yields the source items whose key was not seen yet.
package f9;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Iterator<Object> {
  private final Iterator<?> source;
  private final Function1<Object, Object> keySelector;
  private final HashSet<Object> observed = new HashSet<>();
  private Object nextValue;
  private int state; // 0 = not ready, 1 = ready, 2 = done

  @SuppressWarnings("unchecked")
  public b_2(Iterator<?> source, Object keySelector) {
    this.source = source;
    this.keySelector = (Function1<Object, Object>) keySelector;
  }

  private void computeNext() {
    while (source.hasNext()) {
      Object next = source.next();
      if (observed.add(keySelector.invoke(next))) {
        nextValue = next;
        state = 1;
        return;
      }
    }
    state = 2;
  }

  @Override
  public boolean hasNext() {
    if (state == 0) computeNext();
    return state == 1;
  }

  @Override
  public Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    state = 0;
    return nextValue;
  }
}

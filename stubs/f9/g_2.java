// Stand-in for the iterator of kotlin.sequences.GeneratorSequence under its shrunk name.
package f9;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class g_2 implements Iterator<Object> {
  private final h_2 sequence;
  private final Iterator<Object> other;
  private Object nextItem;
  // -2 = initial, -1 = next item unknown, 0 = done, 1 = next item ready
  private int nextState = -2;

  public g_2(h_2 sequence) {
    this.sequence = sequence;
    this.other = sequence.i == 0 ? null : sequence.iterator();
  }

  private void calcNext() {
    nextItem = nextState == -2 ? sequence.initialValue() : sequence.nextValue(nextItem);
    nextState = nextItem == null ? 0 : 1;
  }

  @Override
  public boolean hasNext() {
    if (other != null) return other.hasNext();
    if (nextState < 0) calcNext();
    return nextState == 1;
  }

  @Override
  public Object next() {
    if (other != null) return other.next();
    if (nextState < 0) calcNext();
    if (nextState == 0) throw new NoSuchElementException();
    Object result = nextItem;
    nextState = -1;
    return result;
  }
}

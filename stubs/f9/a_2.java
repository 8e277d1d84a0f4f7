// Stand-in for kotlin.sequences.ConstrainedOnceSequence under its shrunk name: the wrapped sequence can be iterated only once.
package f9;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class a_2 implements Sequence<Object> {
  private final AtomicReference<Sequence<?>> sequenceRef;

  public a_2(Sequence<?> sequence) {
    this.sequenceRef = new AtomicReference<>(sequence);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Iterator<Object> iterator() {
    Sequence<?> sequence = sequenceRef.getAndSet(null);
    if (sequence == null) throw new IllegalStateException("This sequence can be consumed only once.");
    return (Iterator<Object>) sequence.iterator();
  }
}

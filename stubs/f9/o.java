// Stand-in for the iterator of kotlin.sequences.TransformingSequence under its shrunk name.
package f9;

import java.util.Iterator;

public final class o implements Iterator<Object> {
  public final Iterator<?> g;
  private final h_2 sequence;

  public o(h_2 sequence) {
    this.sequence = sequence;
    this.g = ((kotlin.sequences.Sequence<?>) sequence.g).iterator();
  }

  @Override
  public boolean hasNext() {
    return g.hasNext();
  }

  @Override
  public Object next() {
    return sequence.nextValue(g.next());
  }
}

// Stand-in for kotlin.collections.IndexingIterator under its shrunk name: h = the wrapped iterator; next() gives IndexedValue l8.v_2.
package f9;

import java.util.Iterator;

public final class c_2 implements Iterator<l8.v_2> {
  public final Iterator<?> h;
  private int index;

  public c_2(Iterator<?> iterator) {
    this.h = iterator;
  }

  @Override
  public boolean hasNext() {
    return h.hasNext();
  }

  @Override
  public l8.v_2 next() {
    int i = index++;
    if (i < 0) z9.l_2.n0();
    return new l8.v_2(i, h.next());
  }
}

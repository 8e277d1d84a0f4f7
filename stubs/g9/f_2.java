// Stand-in for two kotlin list views R8 merged under one shrunk name: groupValues of a MatcherMatchResult (new f_2(match)) and ReversedListReadOnly (new f_2(list)).
package g9;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public final class f_2 extends AbstractList<Object> {
  private final h_2 match;
  private final List<?> delegate;

  public f_2(h_2 match) {
    this.match = match;
    this.delegate = null;
  }

  public f_2(List<?> delegate) {
    this.match = null;
    this.delegate = delegate;
  }

  @Override
  public Object get(int index) {
    if (match != null) {
      String value = match.a.group(index);
      return value == null ? "" : value;
    }
    int size = delegate.size();
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
    }
    return delegate.get(size - 1 - index);
  }

  @Override
  public int size() {
    return match != null ? match.a.groupCount() + 1 : delegate.size();
  }

  @Override
  public Iterator<Object> iterator() {
    if (match != null) return super.iterator();
    return new d1.e0_2(delegate.listIterator(delegate.size()));
  }
}

// Stand-in for the iterator of kotlin.collections.AbstractList (IteratorImpl) under its shrunk name: walks a list by index.
package l8;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<Object> {
  private final List<?> list;
  public int g;

  public b_2(List<?> list) {
    this.list = list;
  }

  @Override
  public boolean hasNext() {
    return g < list.size();
  }

  @Override
  public Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    return list.get(g++);
  }
}

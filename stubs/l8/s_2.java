// Stand-in for kotlin.collections.EmptyList under its shrunk name: g = the one real empty immutable list.
package l8;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public class s_2<E> extends AbstractList<E> implements RandomAccess, Serializable {
  public static final s_2 g = new s_2();

  /**
   * Protected, so subclasses can be made, unlike kotlin's EmptyList, a single object.
   */
  protected s_2() {}

  @Override
  public E get(int index) {
    throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
  }

  @Override
  public int size() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof List && ((List<?>) other).isEmpty();
  }

  @Override
  public int hashCode() {
    return 1;
  }

  @Override
  public String toString() {
    return "[]";
  }

  private Object readResolve() {
    return g;
  }
}

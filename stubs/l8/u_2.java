// Stand-in for kotlin.collections.EmptySet under its shrunk name: g = the one real empty immutable set.
package l8;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("rawtypes")
public class u_2<E> extends AbstractSet<E> implements Serializable {
  public static final u_2 g = new u_2();

  /**
   * Protected, so subclasses can be made, unlike kotlin's EmptySet, a single object.
   */
  protected u_2() {}

  @Override
  public Iterator<E> iterator() {
    return Collections.emptyIterator();
  }

  @Override
  public int size() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Set && ((Set<?>) other).isEmpty();
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "[]";
  }

  private Object readResolve() {
    return g;
  }
}

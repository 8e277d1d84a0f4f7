// Stand-in for kotlin.collections.AbstractCollection under its shrunk name: a read-only collection base.
package l8;

import java.util.AbstractCollection;

public abstract class a_2<E> extends AbstractCollection<E> {
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("[");
    boolean first = true;
    for (Object item : this) {
      if (!first) sb.append(", ");
      first = false;
      sb.append(item == this ? "(this Collection)" : String.valueOf(item));
    }
    return sb.append(']').toString();
  }
}

// Stand-in for kotlin.collections.builders.SetBuilder under its shrunk name: a mutable insertion-ordered set that build() freezes.
package m8;

import java.util.AbstractSet;
import java.util.Iterator;

public class h_2 extends AbstractSet<Object> implements app.collections.SetBuffer, java.io.Serializable {
  private final e_2 backing;

  public h_2() {
    this(new e_2());
  }

  private h_2(e_2 backing) {
    this.backing = backing;
  }

  /** build(): freezes the set and returns it. */
  public h_2 b() {
    backing.build();
    // Returns itself even when empty; Kotlin's SetBuilder returns a shared empty set.
    return this;
  }

  public h_2 build() {
    return b();
  }

  @Override
  public int size() {
    return backing.size();
  }

  @Override
  public boolean contains(Object element) {
    return backing.containsKey(element);
  }

  @Override
  public boolean add(Object element) {
    backing.checkIsMutable();
    if (backing.containsKey(element)) return false;
    backing.put(element, Boolean.TRUE);
    return true;
  }

  @Override
  public boolean remove(Object element) {
    backing.checkIsMutable();
    return backing.remove(element) != null;
  }

  @Override
  public void clear() {
    backing.clear();
  }

  @Override
  public Iterator<Object> iterator() {
    return backing.keySet().iterator();
  }
}

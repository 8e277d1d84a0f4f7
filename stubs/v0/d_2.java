// Stand-in for androidx.compose.runtime.collection.ScatterSetWrapper under its shrunk name: a java.util.Set over g.
package v0;

import java.util.AbstractSet;
import java.util.Iterator;

public class d_2 extends AbstractSet<Object> {
  public final q.k0_2 g;

  public d_2(q.k0_2 set) {
    this.g = set;
  }

  @Override
  public Iterator<Object> iterator() {
    return g.asSet().iterator();
  }

  @Override
  public int size() {
    return g.size();
  }

  @Override
  public boolean contains(Object o) {
    return g.contains(o);
  }
}

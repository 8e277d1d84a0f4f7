// Stand-in for the java.util.List views of androidx.collection.MutableObjectList and of the Compose MutableVector
// (ObjectListMutableList / MutableVectorList, R8-merged): h is the backing list.
package q;

import java.util.AbstractList;

public class d0_2 extends AbstractList<Object> {
  public final int kind;
  /** the backing list: a q.f0_2 (kind 0) or a v0.b_2 (kind 1) */
  public final Object h;

  public d0_2(int kind, Object backing) {
    this.kind = kind;
    this.h = backing;
  }

  @Override
  public Object get(int index) {
    return h instanceof f0_2 ? ((f0_2) h).get(index) : ((v0.b_2) h).get(index);
  }

  @Override
  public int size() {
    return h instanceof f0_2 ? ((f0_2) h).b : ((v0.b_2) h).i;
  }

  @Override
  public void add(int index, Object element) {
    if (h instanceof f0_2) {
      f0_2 l = (f0_2) h;
      l.a(null);
      System.arraycopy(l.a, index, l.a, index + 1, l.b - index - 1);
      l.a[index] = element;
    } else {
      ((v0.b_2) h).add(index, element);
    }
    modCount++;
  }

  @Override
  public Object set(int index, Object element) {
    Object old = get(index);
    if (h instanceof f0_2) ((f0_2) h).a[index] = element;
    else ((v0.b_2) h).set(index, element);
    return old;
  }

  @Override
  public Object remove(int index) {
    modCount++;
    return h instanceof f0_2 ? ((f0_2) h).j(index) : ((v0.b_2) h).l(index);
  }
}

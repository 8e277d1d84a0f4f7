// Stand-in for an R8-merged class under one shrunk name: kind 2 = kotlin IndexingIterable (h = Function0 making the iterator); other kinds keep h (the emoji picker item groups, EmojiPickerItems).
package f9;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class n_2 implements Iterable<Object> {
  public final int g;
  public final Object h;

  public n_2(int kind, Object value) {
    this.g = kind;
    this.h = value;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Iterator<Object> iterator() {
    if (g == 2) return (Iterator<Object>) (Iterator<?>) new c_2(((Function0<Iterator<?>>) h).invoke());
    return ((Iterable<Object>) h).iterator();
  }

  /** groupRange(group) of the emoji picker's items (h = the list of i4.d0_2 groups): the positions the group covers. */
  public d9.d_2 e(i4.d0_2 group) {
    java.util.List<?> groups = (java.util.List<?>) h;
    int index = groups.indexOf(group);
    if (index < 0) throw new IllegalStateException("Check failed.");
    int first = 0;
    for (int n = 0; n < index; n++) first += ((i4.d0_2) groups.get(n)).b();
    return z9.l_2.p0(first, first + group.b());
  }
}

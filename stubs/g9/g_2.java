// Stand-in for kotlin.text.MatchGroupCollection of a MatcherMatchResult under its shrunk name: e(i) = get(i).
package g9;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class g_2 extends AbstractCollection<e_2> {
  private final h_2 result;

  public g_2(h_2 result) {
    this.result = result;
  }

  /** get(index): the group, or null when it did not take part in the match. */
  public e_2 e(Integer index) {
    int i = index;
    java.util.regex.Matcher m = result.a;
    if (m.start(i) < 0) return null;
    return new e_2(m.group(i), new d9.d_2(m.start(i), m.end(i) - 1));
  }

  @Override
  public int size() {
    return result.a.groupCount() + 1;
  }

  @Override
  public Iterator<e_2> iterator() {
    List<e_2> all = new ArrayList<>();
    for (int i = 0; i < size(); i++) all.add(e(i));
    return all.iterator();
  }
}

// Stand-in for androidx.compose.runtime.SlotReader under its shrunk name: groups flattened in pre-order, 5 ints per group
// (key, node flag, parent, size, slot start) plus the slots of every group.
package t0;

import java.util.ArrayList;

public class z1_2 {
  /** groups array (5 ints per group; index 4 = first slot) */
  public final int[] b;
  /** group count */
  public final int c;
  /** total slot count */
  public final int e;
  private final ArrayList<r_2.Group> groups = new ArrayList<>();
  private final ArrayList<Object> slots = new ArrayList<>();
  public boolean closed;

  z1_2(r_2 owner) {
    collect(owner.root);
    c = groups.size();
    b = new int[c * 5];
    int slot = 0;
    for (int i = 0; i < c; i++) {
      r_2.Group g = groups.get(i);
      b[i * 5] = g.key;
      b[i * 5 + 1] = g.isNode ? 1 : 0;
      b[i * 5 + 3] = size(g);
      b[i * 5 + 4] = slot;
      slot += g.slots.size();
    }
    e = slot;
  }

  private void collect(r_2.Group g) {
    groups.add(g);
    for (Object s : g.slots) slots.add(s);
    for (r_2.Group ch : g.children) collect(ch);
  }

  private static int size(r_2.Group g) {
    int n = 1;
    for (r_2.Group ch : g.children) n += size(ch);
    return n;
  }

  /** isNode(group) */
  public boolean l(int group) {
    return groups.get(group).isNode;
  }

  /** node(group) */
  public Object n(int group) {
    return groups.get(group).node;
  }

  /** slot(group, index) */
  public Object h(int group, int index) {
    return slots.get(b[group * 5 + 4] + index);
  }

  /** close() */
  public void c() {
    closed = true;
  }
}

// Stand-in for androidx.compose.runtime.SlotTable under its shrunk name: a flat view of a composer's groups for tooling readers.
package t0;

public class a2_2 {
  final r_2 owner;
  /** number of groups */
  public int h;

  public a2_2(r_2 owner) {
    this.owner = owner;
  }

  /** openReader(): a reader over a snapshot of the groups. */
  public z1_2 f() {
    z1_2 reader = new z1_2(owner);
    h = reader.c;
    return reader;
  }
}

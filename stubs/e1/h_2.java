// Stand-in for a Compose tooling source location (group index a, slot index b or null) under its shrunk name.
package e1;

public class h_2 {
  public final int a;
  public final Integer b;

  public h_2(int group, Integer slot) {
    this.a = group;
    this.b = slot;
  }

  @Override
  public String toString() {
    return "Location(group=" + a + ", slot=" + b + ")";
  }
}

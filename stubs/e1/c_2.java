// Stand-in for a Compose tooling CompositionData anchor under its shrunk name: g = the composer whose slot table is searched.
package e1;

public class c_2 {
  public final t0.r_2 g;

  public c_2(t0.r_2 composer) {
    this.g = composer;
  }
}

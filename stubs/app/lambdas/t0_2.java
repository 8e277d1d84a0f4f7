// Stand-in for androidx.compose.foundation.layout.OffsetPxNode (Modifier.offset { IntOffset }) under an app-looking
// shrunk name: u = the offset block (density scope -> b3.j IntOffset), v = rtlAware. Its placement block is SwitchLambda kind 1.
package app.lambdas;

public final class t0_2 extends f1.p_2 {
  public x8.l_2 u;
  public boolean v;

  public t0_2(x8.l_2 offset, boolean rtlAware) {
    this.u = offset;
    this.v = rtlAware;
  }
}

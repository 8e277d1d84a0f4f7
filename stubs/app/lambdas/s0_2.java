// Stand-in for androidx.compose.foundation.layout.OffsetNode (Modifier.offset(x, y)) under an app-looking shrunk name:
// u = x and v = y in dp, w = rtlAware. Its placement block is SwitchLambda kind 0.
package app.lambdas;

public final class s0_2 extends f1.p_2 {
  public float u;
  public float v;
  public boolean w;

  public s0_2(float x, float y, boolean rtlAware) {
    this.u = x;
    this.v = y;
    this.w = rtlAware;
  }
}

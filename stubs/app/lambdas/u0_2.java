// Stand-in for androidx.compose.foundation.layout.PaddingNode (Modifier.padding) under an app-looking shrunk name:
// u = start, v = top, w = end, x = bottom (dp), y = rtlAware. Its placement block is SwitchLambda kind 2 (the child
// goes at start/top).
package app.lambdas;

public final class u0_2 extends f1.p_2 {
  public float u;
  public float v;
  public float w;
  public float x;
  public boolean y;

  public u0_2(float start, float top, float end, float bottom, boolean rtlAware) {
    this.u = start;
    this.v = top;
    this.w = end;
    this.x = bottom;
    this.y = rtlAware;
  }
}

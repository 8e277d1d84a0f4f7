// Stand-in for androidx.compose.foundation.HoverableNode under its shrunk name: the interaction source and the open hover Enter H.
package v;

public class r_2 extends f1.p_2 {
  public y.g_2 G;
  public y.i_2 H;

  public r_2(y.g_2 interactionSource) {
    this.G = interactionSource;
  }
}

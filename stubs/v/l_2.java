// Stand-in for androidx.compose.foundation.BackgroundNode under its shrunk name: shape v, last outline A.
package v;

public class l_2 extends f1.p_2 {
  public long u;
  public m1.h0_2 v;
  public Object A;

  public l_2(long color, m1.h0_2 shape) {
    this.u = color;
    this.v = shape;
  }
}

// Stand-in for a small lambda-group class R8 placed in androidx.compose.ui.graphics.colorspace: `g` is the kind the callers switch on.
package n1;

public class d_2 {
  public final int g;

  public d_2(int kind) { this.g = kind; }
}

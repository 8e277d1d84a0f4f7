// Stand-in for androidx.compose.foundation.gestures.Orientation under a readable alias; the enum x.n0_2 implements it.
package layout;

public interface Orientation {
  x.n0_2 Vertical = x.n0_2.Vertical;
  x.n0_2 Horizontal = x.n0_2.Horizontal;
}

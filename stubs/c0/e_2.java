// Stand-in for androidx.compose.foundation.lazy.LazyListBeyondBoundsState under its shrunk name: the list state a.
package c0;

public class e_2 {
  public final w_2 a;

  public e_2(w_2 state) {
    this.a = state;
  }
}

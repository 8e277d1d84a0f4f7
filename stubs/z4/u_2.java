// Stand-in for androidx.recyclerview.widget.LinearLayoutManager.SavedState (g = anchor position, -1 = none).
package z4;

public final class u_2 {
  public int g = -1;
  public int h;
  public boolean i;
}

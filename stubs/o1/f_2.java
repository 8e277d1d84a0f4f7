// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under its shrunk name; b = Fill.
package o1;

public abstract class f_2 {
  /** Fill */
  public static final f_2 b = new f_2() {
    @Override public String toString() { return "Fill"; }
  };
}

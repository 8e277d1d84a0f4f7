// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under a readable alias.
package drawing;

public class BorderStyle extends o1.g_2 {
  public BorderStyle(float width, float miter, int cap, int join, int defaults) { super(width, miter, cap, join, defaults); }
}

// Stand-in for androidx.compose.ui.graphics.Color (boxed) under an app-side alias.
package app.graphics;

public class Color extends m1.q_2 {
  public Color(long value) { super(value); }
}

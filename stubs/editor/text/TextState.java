// Stand-in for androidx.compose.ui.text.android.TextLayout's position queries over a platform Layout (line end, horizontal positions) under an invented name.
package editor.text;

import android.text.Layout;

public class TextState {
  public final Layout layout;

  public TextState(Layout layout) { this.layout = layout; }

  /** getLineEnd(line): the line end, trailing whitespace included. */
  public int getLineEnd(int line) {
    return layout.getLineEnd(line);
  }

  /** getPrimaryHorizontal(offset, upstream). */
  public float getPrimaryHorizontal(int offset, boolean upstream) {
    return horizontal(offset, upstream, true);
  }

  /** getSecondaryHorizontal(offset, upstream). */
  public float getSecondaryHorizontal(int offset, boolean upstream) {
    return horizontal(offset, upstream, false);
  }

  private float horizontal(int offset, boolean upstream, boolean primary) {
    if (upstream && offset > 0 && offset < layout.getText().length()) {
      int line = layout.getLineForOffset(offset);
      if (layout.getLineStart(line) == offset && line > 0) {
        // The upstream position of a line start is the end of the previous line.
        return layout.getLineRight(line - 1);
      }
    }
    return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
  }
}

// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection (the text and selection a key command edits) under an app-looking name.
package app.edit;

import app.base.TextContent;
import app.base.TextRange;
import java.text.BreakIterator;

public class EditState {
  public final app.text.TextSelectionEvent value;
  public final Object offsetMapping;
  public final Object layout;
  public final KeyCodeConstants state;
  public TextContent newSelection;
  public TextRange range;

  public EditState(app.text.TextSelectionEvent value, Object offsetMapping, Object layout, KeyCodeConstants state) {
    this.value = value;
    this.offsetMapping = offsetMapping;
    this.layout = layout;
    this.state = state;
    this.newSelection = value.content;
    this.range = value.range;
  }

  public String text() { return newSelection.text; }

  public int start() { return p2.m0_2.start(range.a); }

  public int end() { return p2.m0_2.end(range.a); }

  public boolean collapsed() { return start() == end(); }

  public void select(int start, int end) { range = new TextRange(start, end); }

  public void moveCursor(int offset, boolean extend) {
    int o = Math.max(0, Math.min(offset, text().length()));
    select(extend ? start() : o, o);
  }

  public int prevChar(int from) {
    if (from <= 0) return 0;
    BreakIterator it = BreakIterator.getCharacterInstance();
    it.setText(text());
    int p = it.preceding(Math.min(from, text().length()));
    return p == BreakIterator.DONE ? 0 : p;
  }

  public int nextChar(int from) {
    String t = text();
    if (from >= t.length()) return t.length();
    BreakIterator it = BreakIterator.getCharacterInstance();
    it.setText(t);
    int n = it.following(from);
    return n == BreakIterator.DONE ? t.length() : n;
  }

  /**
   * Word moves here stop at the edge of a run of letters or digits; the real class takes word
   * boundaries from the text layout, which this stub never reads.
   */
  public int prevWord(int from) {
    String t = text();
    int i = Math.min(from, t.length());
    while (i > 0 && !Character.isLetterOrDigit(t.charAt(i - 1))) i--;
    while (i > 0 && Character.isLetterOrDigit(t.charAt(i - 1))) i--;
    return i;
  }

  public int nextWord(int from) {
    String t = text();
    int i = Math.max(0, from);
    while (i < t.length() && !Character.isLetterOrDigit(t.charAt(i))) i++;
    while (i < t.length() && Character.isLetterOrDigit(t.charAt(i))) i++;
    return i;
  }

  /**
   * Lines here end only at '\n'; the real class uses the layout's visual lines, so a soft-wrapped
   * line counts as one here.
   */
  public int lineStart(int from) {
    int i = text().lastIndexOf('\n', Math.max(0, from - 1));
    return from == 0 ? 0 : i + 1;
  }

  public int lineEnd(int from) {
    int i = text().indexOf('\n', from);
    return i < 0 ? text().length() : i;
  }

  /** Replaces [from, to) with the replacement and puts the cursor after it. */
  public void replace(int from, int to, String replacement) {
    int a = Math.max(0, Math.min(from, to)), b = Math.min(text().length(), Math.max(from, to));
    newSelection = new TextContent(text().substring(0, a) + replacement + text().substring(b));
    int c = a + replacement.length();
    select(c, c);
  }
}

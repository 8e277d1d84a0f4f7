// Stand-in for an R8-merged group of small library pieces: the PostHog companion, the emoji input-connection
// helper (t = EmojiCompat.handleDeleteSurroundingText) and a font-loader marker, told apart by kind.
package g5;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

public final class d_2 {
  public final int kind;

  public d_2(int kind) {
    this.kind = kind;
  }

  /**
   * handleDeleteSurroundingText: when the deleted range touches an emoji span, the whole span is deleted in one
   * batch edit and true is returned; otherwise false and the caller deletes as usual.
   */
  public static boolean t(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
    if (editable == null || connection == null || beforeLength < 0 || afterLength < 0) return false;
    int selStart = Selection.getSelectionStart(editable);
    int selEnd = Selection.getSelectionEnd(editable);
    if (selStart == -1 || selEnd == -1 || selStart != selEnd) return false;
    int start;
    int end;
    if (inCodePoints) {
      start = Math.max(0, offsetByCodePoints(editable, selStart, -beforeLength));
      end = Math.min(editable.length(), offsetByCodePoints(editable, selEnd, afterLength));
    } else {
      start = Math.max(selStart - beforeLength, 0);
      end = Math.min(selEnd + afterLength, editable.length());
    }
    emoji.SpanWrapper[] spans = editable.getSpans(start, end, emoji.SpanWrapper.class);
    if (spans == null || spans.length == 0) return false;
    for (emoji.SpanWrapper span : spans) {
      start = Math.min(editable.getSpanStart(span), start);
      end = Math.max(editable.getSpanEnd(span), end);
    }
    start = Math.max(start, 0);
    end = Math.min(end, editable.length());
    connection.beginBatchEdit();
    editable.delete(start, end);
    connection.endBatchEdit();
    return true;
  }

  private static int offsetByCodePoints(CharSequence s, int index, int count) {
    try {
      return Character.offsetByCodePoints(s, index, count);
    } catch (IndexOutOfBoundsException e) {
      return count < 0 ? 0 : s.length();
    }
  }
}

// Stand-in for an R8-merged class under a shrunk name: the Compose DrawContext of CanvasDrawScope (i() = canvas, p()/G() = size,
// field i = the DrawTransform), a font-resolution cache node (h = value, next), and emoji2's EmojiProcessor delete handling (f).
package b1;

import android.text.Editable;
import android.text.Selection;
import android.text.style.ReplacementSpan;
import android.view.KeyEvent;

public class n_2 {
  // ---- DrawContext
  public m1.o canvas;
  public long size;
  /** the DrawTransform (b7.k1_2) */
  public Object i;

  public n_2(m1.o canvas, long size) {
    this.canvas = canvas;
    this.size = size;
    this.i = new b7.k1_2(0, this);
  }

  /** canvas */
  public m1.o i() {
    return canvas;
  }

  /** size */
  public long p() {
    return size;
  }

  /** size = value */
  public void G(long value) {
    this.size = value;
  }

  // ---- cache node
  /** the cached value */
  public Object h;
  public n_2 next;

  public n_2(Object value, n_2 next) {
    this.h = value;
    this.next = next;
  }

  /** A suspend step run by its continuation (app.memory.ProcessingContinuation): runs arg (a suspend Function1) when given. */
  @SuppressWarnings("unchecked")
  public Object y(Object arg, kotlin.coroutines.Continuation<?> cont) {
    if (arg instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) arg).invoke(cont);
    return kotlin.Unit.INSTANCE;
  }

  /** EmojiProcessor.handleOnKeyDown for DEL/FORWARD_DEL: deletes a whole emoji (replacement span) next to the cursor. */
  public static boolean f(Editable editable, KeyEvent event, boolean forwardDelete) {
    if (editable == null || event == null || event.hasModifiers(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_ON)) return false;
    int start = Selection.getSelectionStart(editable);
    int end = Selection.getSelectionEnd(editable);
    if (start < 0 || start != end) return false;
    ReplacementSpan[] spans = editable.getSpans(start, end, ReplacementSpan.class);
    if (spans == null) return false;
    for (ReplacementSpan span : spans) {
      int s = editable.getSpanStart(span);
      int e = editable.getSpanEnd(span);
      if ((forwardDelete && s == start) || (!forwardDelete && e == start) || (start > s && start < e)) {
        editable.delete(s, e);
        return true;
      }
    }
    return false;
  }
}

/*
 * Watches edits to the host view: onTextChanged stores where the latest change starts and how many
 * characters it inserted, and afterTextChanged reads those fields back. This happens only when the
 * host is not in edit mode, the watcher is enabled, k_2.d() holds and something was inserted.
 * State 1 from k_2.a().c() passes just the inserted range to h. States 0 and 3 hand a
 * DeferredSelectionRestore to i, so restoreSelection later reprocesses the whole text and puts the
 * caret or selection back. Other states do nothing.
 */
package app.ime.input;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import k.a_2;
import k4.k_2;

public final class EmojiTextWatcher implements TextWatcher {
   public int changeCount;
   public int changeStart;
   public boolean enabled;
   public final a_2 host;
   public DeferredSelectionRestore pendingRestore;

   public EmojiTextWatcher(a_2 host) {
      this.host = host;
      this.enabled = true;
   }

   public static void restoreSelection(EditText editText, int mode) {
      if (mode == 1 && editText != null && editText.isAttachedToWindow()) {
         Editable editable = editText.getEditableText();
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         k_2 emojiCompat = k_2.a();
         int length;
         if (editable == null) {
            length = 0;
         } else {
            emojiCompat.getClass();
            length = editable.length();
         }

         emojiCompat.h(editable, 0, length, 0);
         // With both ends valid the range is restored, e.g. 3..7; if only one end is non-negative
         // the caret goes there; if neither is, the selection is left as h produced it.
         if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editable, selectionStart, selectionEnd);
         } else if (selectionStart >= 0) {
            Selection.setSelection(editable, selectionStart);
         } else if (selectionEnd >= 0) {
            Selection.setSelection(editable, selectionEnd);
         }

      }
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      a_2 view = this.host;
      if (!view.isInEditMode() && this.enabled && k_2.d()) {
         int start = this.changeStart;
         int count = this.changeCount;
         // Example: typing "ab" at offset 4 gives start 4 and count 2, so state 1 calls h over 4
         // to 6; a pure deletion has count 0 and is skipped.
         if (count > 0) {
            int loadState = k_2.a().c();
            k_2 emojiCompat;
            if (loadState == 0) {
               emojiCompat = k_2.a();
               // Created once and reused, so repeated edits register the same object.
               if (this.pendingRestore == null) {
                  this.pendingRestore = new DeferredSelectionRestore(view);
               }

               emojiCompat.i(this.pendingRestore);
            } else if (loadState == 1) {
               k_2.a().h(editable, start, count + start, 0);
            } else if (loadState == 3) {
               emojiCompat = k_2.a();
               if (this.pendingRestore == null) {
                  this.pendingRestore = new DeferredSelectionRestore(view);
               }

               emojiCompat.i(this.pendingRestore);
            }
         }
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      this.changeStart = start;
      this.changeCount = count;
   }
}

/*
 * Wraps an InputConnection for a text view and, when k_2.d() holds, passes the EditorInfo to
 * k_2.a().j at construction. Both delete requests first go to g5.d_2.t with the view's current
 * editable text, with the final flag telling code-point counts from character counts. The wrapped
 * connection performs the delete only when t returns false.
 */
package app.ime.input;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import k.a_2;
import k4.k_2;

public final class GuardedInputConnection extends InputConnectionWrapper {
   public final g5.d_2 deleteHelper;
   public final TextView textView;

   public GuardedInputConnection(a_2 editText, InputConnection connection, EditorInfo info) {
      super(connection, false);
      g5.d_2 helper = new g5.d_2(13);
      this.textView = editText;
      this.deleteHelper = helper;
      if (k_2.d()) {
         k_2.a().j(info);
      }

   }

   @Override
   public boolean deleteSurroundingText(int beforeLength, int afterLength) {
      Editable editable = this.textView.getEditableText();
      this.deleteHelper.getClass();
      return g5.d_2.t(this, editable, beforeLength, afterLength, false) ? true : super.deleteSurroundingText(beforeLength, afterLength);
   }

   @Override
   public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      Editable editable = this.textView.getEditableText();
      this.deleteHelper.getClass();
      return g5.d_2.t(this, editable, beforeLength, afterLength, true) ? true : super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
   }
}

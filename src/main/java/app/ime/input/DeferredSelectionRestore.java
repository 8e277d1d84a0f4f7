/*
 * Keeps only a weak reference to the editable view and, when E() is called, posts itself to that
 * view's Handler; run() later calls EmojiTextWatcher.restoreSelection with mode 1. Nothing is
 * posted if the view was collected or has no handler.
 */
package app.ime.input;

import android.os.Handler;
import android.widget.EditText;

import k.a_2;

import java.lang.ref.WeakReference;

public final class DeferredSelectionRestore extends r6.a_2 implements Runnable {
   public final WeakReference editTextRef;

   public DeferredSelectionRestore(a_2 editText) {
      super(0);
      this.editTextRef = new WeakReference(editText);
   }

   @Override
   public void E() {
      EditText editText = (EditText)this.editTextRef.get();
      if (editText != null) {
         Handler handler = editText.getHandler();
         if (handler != null) {
            handler.post(this);
         }
      }

   }

   @Override
   public void run() {
      EditText editText = (EditText)this.editTextRef.get();
      EmojiTextWatcher.restoreSelection(editText, 1);
   }
}

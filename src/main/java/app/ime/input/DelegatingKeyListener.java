/*
 * Wraps another KeyListener and forwards every call to it unchanged except onKeyDown. There,
 * delete and forward-delete presses are first offered to n_2.f, with its final flag false or true
 * respectively. If n_2.f reports the press handled, the meta state is adjusted and the press is
 * consumed without reaching the delegate; otherwise the delegate's onKeyDown decides the result.
 */
package app.ime.input;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import b1.n_2;

public final class DelegatingKeyListener implements KeyListener {
   public final KeyListener delegate;

   public DelegatingKeyListener(KeyListener delegate) {
      this.delegate = delegate;
   }

   @Override
   public void clearMetaKeyState(View view, Editable editable, int states) {
      this.delegate.clearMetaKeyState(view, editable, states);
   }

   @Override
   public int getInputType() {
      return this.delegate.getInputType();
   }

   @Override
   public boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
      boolean consumed = true;
      boolean handled;
      // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
      if (keyCode != 67) {
         if (keyCode != 112) {
            handled = false;
         } else {
            handled = n_2.f(editable, event, true);
         }
      } else {
         handled = n_2.f(editable, event, false);
      }

      if (handled) {
         MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
      } else {
         consumed = false;
      }

      // Short-circuit evaluation means the delegate sees the key only when consumed is false.
      if (consumed || this.delegate.onKeyDown(view, editable, keyCode, event)) {
         return true;
      }

      return false;
   }

   @Override
   public boolean onKeyOther(View view, Editable editable, KeyEvent event) {
      return this.delegate.onKeyOther(view, editable, event);
   }

   @Override
   public boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
      return this.delegate.onKeyUp(view, editable, keyCode, event);
   }
}

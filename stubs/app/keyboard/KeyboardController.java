// Stand-in for Compose's soft-keyboard controller for a view (show by focusing, hide through the InputMethodManager) under an app-looking name.
package app.keyboard;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardController {
  public final View view;

  public KeyboardController(View view) { this.view = view; }

  public void requestFocusSafely() {
    if (!view.hasFocus()) view.requestFocus();
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
    if (imm != null) imm.showSoftInput(view, 0);
  }

  public void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
    if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }
}

// Stand-in for an R8 lambda group of view Runnables (kind 14: show the soft keyboard for the view, as in ImeController.showSoftInput).
package app.actions;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewAction implements Runnable {
  public final int kind;
  public final Object target;

  public ViewAction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    View view = (View) target;
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
    if (imm != null) imm.showSoftInput(view, 0);
  }
}

// Stand-in for androidx.core.view.ViewCompat (setOnApplyWindowInsetsListener) under its shrunk name.
package r3;

import android.view.View;

public final class k_2 {
  private k_2() {}

  /** setOnApplyWindowInsetsListener(view, listener); null clears it. */
  public static void f(View view, Object listener) {
    if (listener == null) {
      view.setOnApplyWindowInsetsListener(null);
    } else if (listener instanceof View.OnApplyWindowInsetsListener) {
      view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) listener);
    } else {
      throw new IllegalArgumentException("Not a window insets listener: " + listener);
    }
  }
}

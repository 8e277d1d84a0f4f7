// Stand-in for androidx.core.view.ViewCompat (setWindowInsetsAnimationCallback, API 30 impl) under its shrunk name.
package r3;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class r_2 {
  private r_2() {}

  public static void e(View view, Object callback) {
    // Below API 30 nothing happens, whereas ViewCompat emulates the callback there.
    if (Build.VERSION.SDK_INT < 30) return;
    if (callback == null) {
      view.setWindowInsetsAnimationCallback(null);
    } else if (callback instanceof WindowInsetsAnimation.Callback) {
      view.setWindowInsetsAnimationCallback((WindowInsetsAnimation.Callback) callback);
    } else {
      throw new IllegalArgumentException("Not a window insets animation callback: " + callback);
    }
  }
}

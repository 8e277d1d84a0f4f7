// Stand-in for androidx.activity's EdgeToEdgeApi30 / EdgeToEdgeApi35 setUp under its shrunk name:
// e = API 30 edge-to-edge, f = API 35 (same, bars already drawn behind).
package i2;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;

public final class b_2 {
  private b_2() {}

  public static void e(Window window) {
    window.setDecorFitsSystemWindows(false);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
    window.setStatusBarContrastEnforced(false);
    window.setNavigationBarContrastEnforced(true);
  }

  public static void f(Window window) {
    e(window);
    if (Build.VERSION.SDK_INT >= 35) {
      window.getAttributes().layoutInDisplayCutoutMode =
          android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
  }
}

// Stand-in for androidx.activity.EdgeToEdge.enable(activity): draws behind transparent system bars.
package activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class ActivitySetup {
  private ActivitySetup() {}

  public static void configure(Activity activity) {
    Window window = activity.getWindow();
    if (window == null) return;
    if (Build.VERSION.SDK_INT >= 30) {
      window.setDecorFitsSystemWindows(false);
    } else {
      View decor = window.getDecorView();
      decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    // Both bars go transparent without EdgeToEdge.enable's scrims or icon-appearance setting.
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
  }
}

// Stand-in for androidx.core.app.ActivityOptionsCompat's API 34 helper (allow background activity starts for a pending intent) under an app-looking name.
package app.ime.tasks;

import android.app.ActivityOptions;
import android.os.Build;

public final class ActivityOptionsHelper {
  private ActivityOptionsHelper() {}

  public static ActivityOptions configure(ActivityOptions options) {
    if (Build.VERSION.SDK_INT >= 34) {
      options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
    return options;
  }
}

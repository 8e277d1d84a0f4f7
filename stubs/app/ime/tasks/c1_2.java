// Stand-in for androidx.core.app.ActivityOptionsCompat's API 34 helper under an app-looking shrunk name; hands on to ActivityOptionsHelper.
package app.ime.tasks;

public final class c1_2 {
  private c1_2() {}

  public static android.app.ActivityOptions t(android.app.ActivityOptions options) {
    return ActivityOptionsHelper.configure(options);
  }
}

// Stand-in for androidx.tracing.Trace under the name the tree gives it: sections go to
// android.os.Trace.
package app.platform;

public final class LocaleUtil {
  private LocaleUtil() {}

  public static boolean isTraceEnabled() {
    return android.os.Trace.isEnabled();
  }

  public static void beginTraceSection(String name) {
    android.os.Trace.beginSection(name);
  }
}

// Stand-in for androidx.core.os.TraceCompat (beginSection/endSection) under an app-looking name; hands on to android.os.Trace.
package app.support;

public final class LocaleUtil {
  private LocaleUtil() {}

  public static void beginSection(String name) { android.os.Trace.beginSection(name); }

  public static void endSection() { android.os.Trace.endSection(); }
}

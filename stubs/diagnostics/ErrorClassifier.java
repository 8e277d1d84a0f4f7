// Stand-in for com.android.installreferrer.commons.InstallReferrerCommons (logVerbose).
package diagnostics;

public final class ErrorClassifier {
  private ErrorClassifier() {}

  public static void logDebug(String message) {
    if (android.util.Log.isLoggable("InstallReferrerClient", android.util.Log.VERBOSE)) {
      android.util.Log.v("InstallReferrerClient", message);
    }
  }
}

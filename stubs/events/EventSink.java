// Stand-in for com.android.installreferrer.api.InstallReferrerStateListener (merged by R8 into an app class).
package events;

public interface EventSink {
  /** onInstallReferrerSetupFinished(responseCode). */
  void handleInstallReferrer(int responseCode);
}

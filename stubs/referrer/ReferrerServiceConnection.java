// Stand-in for InstallReferrerClientImpl.InstallReferrerServiceConnection: keeps the binder and tells the listener.
package referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ReferrerServiceConnection implements ServiceConnection {
  private final ReferrerClient client;
  private final events.EventSink listener;

  public ReferrerServiceConnection(ReferrerClient client, events.EventSink listener) {
    this.client = client;
    this.listener = listener;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    diagnostics.ErrorClassifier.logDebug("Install Referrer service connected.");
    client.service = binder;
    client.connectionState = ReferrerClient.CONNECTED;
    listener.handleInstallReferrer(ReferrerClient.OK);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    diagnostics.ErrorClassifier.logDebug("Install Referrer service disconnected.");
    client.service = null;
    // The listener is not told of the disconnect, unlike the Install Referrer library, which calls
    // onInstallReferrerServiceDisconnected.
    client.connectionState = ReferrerClient.DISCONNECTED;
  }
}

// Stand-in for com.android.installreferrer.api.InstallReferrerClient(Impl): binds the Play Store referrer
// service when it exists; without it the listener hears SERVICE_UNAVAILABLE, so there is no referrer.
package referrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

public final class ReferrerClient {
  public static final int DISCONNECTED = 0;
  public static final int CONNECTING = 1;
  public static final int CONNECTED = 2;
  public static final int CLOSED = 3;
  public static final int OK = 0;
  public static final int SERVICE_UNAVAILABLE = 1;
  public static final int DEVELOPER_ERROR = 3;
  private static final String SERVICE_PACKAGE = "com.android.vending";
  private static final String SERVICE_CLASS = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
  private static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

  /** The referrer details: bundle holds install_referrer and timestamps. */
  public static final class Details {
    /**
     * Only the raw Bundle is kept, whereas the library's ReferrerDetails reads it through getters
     * such as getInstallReferrer.
     */
    public final Object bundle;

    Details(Bundle bundle) {
      this.bundle = bundle;
    }
  }

  public final Object context;
  public int connectionState = DISCONNECTED;
  public Object serviceConnection;
  public Object service;

  public ReferrerClient(Context context) {
    this.context = context.getApplicationContext();
  }

  public boolean isReady() {
    return connectionState == CONNECTED && service != null && serviceConnection != null;
  }

  public void startConnection(events.EventSink listener) {
    if (isReady()) {
      listener.handleInstallReferrer(OK);
      return;
    }
    Context ctx = (Context) context;
    if (connectionState == CONNECTING || connectionState == CLOSED) {
      listener.handleInstallReferrer(DEVELOPER_ERROR);
      return;
    }
    Intent intent = new Intent(SERVICE_CLASS);
    intent.setComponent(new ComponentName(SERVICE_PACKAGE, SERVICE_CLASS));
    List<ResolveInfo> services = ctx.getPackageManager().queryIntentServices(intent, 0);
    if (services == null || services.isEmpty()) {
      connectionState = DISCONNECTED;
      diagnostics.ErrorClassifier.logDebug("Install Referrer service unavailable on device.");
      listener.handleInstallReferrer(SERVICE_UNAVAILABLE);
      return;
    }
    ReferrerServiceConnection conn = new ReferrerServiceConnection(this, listener);
    serviceConnection = conn;
    connectionState = CONNECTING;
    try {
      if (ctx.bindService(intent, conn, Context.BIND_AUTO_CREATE)) return;
    } catch (SecurityException ignored) {
    }
    connectionState = DISCONNECTED;
    serviceConnection = null;
    listener.handleInstallReferrer(SERVICE_UNAVAILABLE);
  }

  public Details fetchReferrerDetails() throws RemoteException {
    if (!isReady()) throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    Bundle request = new Bundle();
    request.putString("package_name", ((Context) context).getPackageName());
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      data.writeInt(parcel.ParcelSupport.marker);
      request.writeToParcel(data, 0);
      ((IBinder) service).transact(1, data, reply, parcel.ParcelSupport.FLAGS);
      reply.readException();
      Bundle result = reply.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(reply);
      return new Details(result);
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  public void endConnection() {
    connectionState = CLOSED;
    if (serviceConnection != null) {
      diagnostics.ErrorClassifier.logDebug("Unbinding from service.");
      ((Context) context).unbindService((ReferrerServiceConnection) serviceConnection);
      serviceConnection = null;
    }
    service = null;
  }
}

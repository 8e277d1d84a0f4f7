// Stand-in for a Play services service AIDL proxy (a BinderProxy for one service descriptor) under an app-looking name.
package app.gmsclient;

import android.os.IBinder;

public class ServiceProxy extends app.binder.BinderProxy {
  public ServiceProxy(IBinder remote, String descriptor) { super(remote, descriptor); }
}

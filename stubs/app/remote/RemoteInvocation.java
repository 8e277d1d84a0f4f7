// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (accept(client, completionSource)) under an app-looking name.
package app.remote;

public interface RemoteInvocation {
  void accept(Object client, Object completion);
}

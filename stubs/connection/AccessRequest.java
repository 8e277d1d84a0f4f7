// Stand-in for BaseGmsClient.ConnectionProgressReportCallbacks (told when a connection attempt ends).
package connection;

public interface AccessRequest {
  void onReportServiceBinding(com.google.android.gms.common.api.Status status);
}

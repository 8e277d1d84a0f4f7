// Stand-in for BaseGmsClient.SignOutCallbacks / connection callback of a Play services client.
package connection;

public interface ClientCallback {
  void onSignOutComplete();
}

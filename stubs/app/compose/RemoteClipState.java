// Stand-in for the state object a Compose suspend handler callback receives under an app-looking name.
package app.compose;

public class RemoteClipState {
}

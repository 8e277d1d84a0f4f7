// Stand-in for the Credential Manager GetCredentialException raised when the selector UI cannot start (message and error type) under an app-looking name.
package app.selector;

public class SelectorLaunchError extends Exception {
  public final int type;

  public SelectorLaunchError(String message, int type) {
    super(message);
    this.type = type;
  }
}

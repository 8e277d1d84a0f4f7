// Stand-in for the Credential Manager callback adapter (reports a failure to the caller's error callback) under an app-looking name.
package app.input;

public class CallbackAdapter {
  public final x8.l_2 onError;

  public CallbackAdapter(x8.l_2 onError) { this.onError = onError; }

  @SuppressWarnings("unchecked")
  public void fail(Object error) {
    if (onError != null) onError.i(error);
  }
}

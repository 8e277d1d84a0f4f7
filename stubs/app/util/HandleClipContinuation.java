// Stand-in for Play services Api.AbstractClientBuilder (bundles.CoroutineUtils) chosen by kind (sign-in client builder, scope factory) under an app-looking name.
package app.util;

public class HandleClipContinuation extends bundles.CoroutineUtils {
  public final int kind;

  public HandleClipContinuation(int kind) { this.kind = kind; }
}

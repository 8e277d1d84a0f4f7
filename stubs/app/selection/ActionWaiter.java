// Stand-in for the completion a Compose text-toolbar job awaits (completed when the action mode is destroyed) under an app-looking name.
package app.selection;

public class ActionWaiter {
  public final kotlinx.coroutines.CompletableDeferred<kotlin.Unit> completion = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

  public void done() { completion.complete(kotlin.Unit.INSTANCE); }
}

// Stand-in for a Compose text-context-menu request that stays active until it completes (completion = a kotlinx CompletableDeferred) under an app-looking name.
package app.menu;

public class MenuRequest {
  public final kotlinx.coroutines.CompletableDeferred<kotlin.Unit> completion = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

  public void complete() { completion.complete(kotlin.Unit.INSTANCE); }
}

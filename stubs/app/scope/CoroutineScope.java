// Stand-in for kotlinx.coroutines.CoroutineScope under the name app.scope.CoroutineScope: a scope over getCoroutineContext();
// every i9.x_2 is one.
package app.scope;

public interface CoroutineScope {
  kotlin.coroutines.CoroutineContext getCoroutineContext();
}

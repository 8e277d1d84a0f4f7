// Stand-in for kotlinx.coroutines.CoroutineScope under the name scope.ScopeRef: a scope over getCoroutineContext();
// every i9.x_2 is one.
package scope;

public interface ScopeRef {
  kotlin.coroutines.CoroutineContext getCoroutineContext();
}

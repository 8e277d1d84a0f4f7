// Stand-in for kotlinx.coroutines.CoroutineScope under the name dispatch.ContextScope: a scope over getCoroutineContext();
// every i9.x_2 is one.
package dispatch;

public interface ContextScope {
  kotlin.coroutines.CoroutineContext getCoroutineContext();
}

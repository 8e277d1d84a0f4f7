// Stand-in for kotlinx.coroutines.CoroutineScope under the name i9.CoroutineScope: a scope over getCoroutineContext();
// every i9.x_2 is one.
package i9;

public interface CoroutineScope {
  kotlin.coroutines.CoroutineContext getCoroutineContext();
}

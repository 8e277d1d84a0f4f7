// Stand-in for kotlinx.coroutines.CoroutineScope under the name launch.CoroutineScope: a scope over getCoroutineContext();
// every i9.x_2 is one.
package launch;

public interface CoroutineScope {
  kotlin.coroutines.CoroutineContext getCoroutineContext();
}

// Stand-in for kotlinx.coroutines.CoroutineScope under the name app.coroutines.TaskScope: a scope over getCoroutineContext();
// every i9.x_2 is one.
package app.coroutines;

public interface TaskScope {
  kotlin.coroutines.CoroutineContext getCoroutineContext();
}

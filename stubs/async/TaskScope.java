// Stand-in for kotlinx.coroutines.CoroutineScope under the name async.TaskScope: a scope over getCoroutineContext();
// every i9.x_2 is one.
package async;

public interface TaskScope {
  kotlin.coroutines.CoroutineContext getCoroutineContext();
}

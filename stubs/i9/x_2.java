// Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name: a scope over getCoroutineContext().
// It is most other scope names of the tree; scopes.CoroutineScope and app.coroutines.CoroutineScope are x_2s
// (x_2.All carries every name). It is kotlinx's CoroutineScope.
package i9;

public interface x_2 extends kotlinx.coroutines.CoroutineScope, CoroutineScope, launch.CoroutineScope,
    async.TaskScope, dispatch.ContextScope, app.coroutines.TaskScope, app.scope.CoroutineScope, scope.ScopeRef {
  @Override
  kotlin.coroutines.CoroutineContext getCoroutineContext();

  /** The given scope as a kotlinx CoroutineScope (itself when it is one, else a scope over its context). */
  static kotlinx.coroutines.CoroutineScope kotlin(Object scope) {
    if (scope instanceof kotlinx.coroutines.CoroutineScope) return (kotlinx.coroutines.CoroutineScope) scope;
    return new n9.c_2(((x_2) scope).getCoroutineContext());
  }


  /** A scope under every scope name, the two that are x_2's own subtypes included. */
  interface All extends x_2, scopes.CoroutineScope, app.coroutines.CoroutineScope {}

  /**
   * A kotlinx scope handed to a lambda as its receiver, seen under every scope name of the tree, all of which x_2 is (a
   * scope over the same context); other values pass unchanged.
   */
  static Object adapt(Object receiver) {
    if (receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof All)) {
      return new n9.c_2(((kotlinx.coroutines.CoroutineScope) receiver).getCoroutineContext());
    }
    return receiver;
  }
}

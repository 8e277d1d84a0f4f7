// Stand-in for kotlinx.coroutines.internal.ContextScope under its shrunk name: a scope over a context.
package n9;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements i9.x_2.All, kotlinx.coroutines.CoroutineScope {
  private final CoroutineContext context;

  public c_2(CoroutineContext context) {
    this.context = context;
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    return context;
  }

  @Override
  public String toString() {
    return "CoroutineScope(coroutineContext=" + context + ')';
  }
}

// Stand-in for kotlinx.coroutines.CoroutineDispatcher (the default scheduler's type) under its shrunk name:
// a dispatcher that hands each task to the kotlinx dispatcher it wraps.
package p9;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class e_2 extends CoroutineDispatcher implements i9.t_2, o8.g_2 {
  public final CoroutineDispatcher target;

  public e_2(CoroutineDispatcher target) {
    this.target = target;
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    target.dispatch(context, block);
  }

  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    return target.isDispatchNeeded(context);
  }

  @Override
  public void dispatchYield(CoroutineContext context, Runnable block) {
    target.dispatchYield(context, block);
  }

  @Override
  public String toString() {
    return target.toString();
  }
}

// Stand-in for kotlinx.coroutines.StandaloneCoroutine under its shrunk name: the job launch returns.
package i9;

import kotlin.coroutines.CoroutineContext;

public class m1_2 extends g1_2 {
  public m1_2(CoroutineContext parentContext, boolean active) {
    super(parentContext, true, active);
  }

  @Override
  protected boolean handleJobException(Throwable exception) {
    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
    return true;
  }
}

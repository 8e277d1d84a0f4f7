// Stand-in for kotlinx.coroutines.JobSupport under its shrunk name: the job of a coroutine started here
// (a kotlinx AbstractCoroutine); h reads a job's parent handle (kotlinx's _parentHandle).
package i9;

import kotlin.coroutines.CoroutineContext;

public abstract class g1_2 extends kotlinx.coroutines.AbstractCoroutine<Object> implements z0_2, x_2.All {
  /** Reads the parent handle of a kotlinx job: h.get(job). */
  public static final ParentHandle h = new ParentHandle();

  protected g1_2(CoroutineContext parentContext, boolean initParentJob, boolean active) {
    super(parentContext, initParentJob, active);
  }

  /** The field accessor behind h. */
  public static final class ParentHandle {
    ParentHandle() {}

    public Object get(Object job) {
      return n_2.of(((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core());
    }
  }
}

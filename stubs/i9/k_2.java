// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its shrunk name: u() initCancellability,
// j(value) resume, x(handler) invokeOnCancellation, t() getResult. It is a coroutines.ResumableAwaiter.
package i9;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public class k_2 extends coroutines.ResumableAwaiter {
  public k_2(int resumeMode, Continuation delegate) {
    super(delegate, resumeMode);
  }

  public final void u() {
    initCancellability();
  }

  public final void j(Object value) {
    resumeWith(value);
  }

  public final void x(kotlin.jvm.functions.Function1 handler) {
    invokeOnCancellation(handler);
  }

  /** cancel(cause) */
  public final boolean m(Throwable cause) {
    return cancel(cause);
  }

  public final Object t() {
    return getResult();
  }
}

// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the name coroutines.ResumableAwaiter:
// resume(value) resumes the waiting coroutine with the value.
package coroutines;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ResumableAwaiter extends kotlinx.coroutines.CancellableContinuationImpl<Object> implements Awaiter {
  public ResumableAwaiter(Continuation delegate, int resumeMode) {
    super(delegate, resumeMode);
  }

  public void resume(Object value) {
    resumeWith(value);
  }
}

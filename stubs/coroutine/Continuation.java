// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name coroutine.Continuation, whose
// body the subclasses name resumeWith(result) returning the outcome (kotlin's invokeSuspend). That name
// clashes with kotlin's void resumeWith, so the kotlin continuation is the one held in `impl`.
package coroutine;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Continuation {
  /** The kotlin continuation of this state machine: resuming it runs resumeWith(result). */
  public final q8.c_2 impl;

  public Continuation(Object completion) {
    kotlin.coroutines.Continuation outer = completion instanceof Continuation
        ? ((Continuation) completion).impl
        : (kotlin.coroutines.Continuation) completion;
    final Continuation self = this;
    this.impl = new q8.c_2(outer) {
      @Override
      public Object r(Object result) {
        return self.resumeWith(result);
      }
    };
  }

  /** The state machine body: runs from the resume point recorded in the subclass. */
  public abstract Object resumeWith(Object result);

  public kotlin.coroutines.CoroutineContext getContext() {
    return impl.getContext();
  }
}

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.util.coroutines.internal.BaseContinuation: a q8.c_2 whose
// subclasses give invokeSuspend themselves.
package app.util.coroutines.internal;

@SuppressWarnings("rawtypes")
public abstract class BaseContinuation extends q8.c_2 {
  public BaseContinuation(kotlin.coroutines.Continuation completion) {
    super(completion);
  }

  @Override
  public abstract Object invokeSuspend(Object result);

  @Override
  public final Object r(Object result) {
    return invokeSuspend(result);
  }
}

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name coroutines.ContinuationBase: a q8.i_2 whose
// subclasses give invokeSuspend and create(value, continuations.Continuation) themselves.
package coroutines;

@SuppressWarnings("rawtypes")
public abstract class ContinuationBase extends q8.i_2 {
  public ContinuationBase(int arity, kotlin.coroutines.Continuation completion) {
    super(arity, completion);
  }

  @Override
  public abstract Object invokeSuspend(Object result);

  public abstract continuations.Continuation create(Object value, continuations.Continuation completion);

  @Override
  public final Object r(Object result) {
    return invokeSuspend(result);
  }

  @Override
  public final o8.c_2 o(Object value, o8.c_2 completion) {
    return create(value, o8.c_2.of(completion));
  }
}

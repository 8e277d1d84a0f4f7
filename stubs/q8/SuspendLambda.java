// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name q8.SuspendLambda: a q8.i_2 whose
// subclasses give invokeSuspend and create(value, o8.Continuation) themselves.
package q8;

@SuppressWarnings("rawtypes")
public abstract class SuspendLambda extends i_2 {
  public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
    super(arity, completion);
  }

  @Override
  public abstract Object invokeSuspend(Object result);

  public abstract o8.Continuation create(Object value, o8.Continuation completion);

  @Override
  public final Object r(Object result) {
    return invokeSuspend(result);
  }

  @Override
  public final o8.c_2 o(Object value, o8.c_2 completion) {
    return create(value, o8.c_2.of(completion));
  }
}

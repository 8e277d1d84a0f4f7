// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.coroutines.Continuation: a q8.c_2 whose
// subclasses give invokeSuspend themselves.
package app.coroutines;

@SuppressWarnings("rawtypes")
public abstract class Continuation extends q8.c_2 {
  public Continuation(kotlin.coroutines.Continuation completion) {
    super(completion);
  }

  @Override
  public abstract Object invokeSuspend(Object result);

  @Override
  public final Object r(Object result) {
    return invokeSuspend(result);
  }
}

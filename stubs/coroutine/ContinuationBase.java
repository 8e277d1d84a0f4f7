// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name coroutine.ContinuationBase.
package coroutine;

@SuppressWarnings("rawtypes")
public abstract class ContinuationBase extends q8.c_2 {
  public ContinuationBase(kotlin.coroutines.Continuation completion) {
    super(completion);
  }
}

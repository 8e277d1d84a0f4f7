// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: a suspend lambda whose
// body is r(result) (kotlin's invokeSuspend) and whose o(value, completion) is kotlin's create. It extends
// kotlin's ContinuationImpl (SuspendLambda's own base) rather than SuspendLambda, because the subclasses
// here implement the raw function types, which javac cannot mix with SuspendLambda's Function<Object>.
package q8;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends BaseImpl implements o8.c_2.Named {
  private final int arity;


  public i_2(int arity, Continuation completion) {
    super(completion);
    this.arity = arity;
  }

  public i_2(int arity) {
    this(arity, null);
  }

  /** The number of parameters of the lambda (its receiver included). */
  public int getArity() {
    return arity;
  }


  /** A fresh copy of this lambda bound to the argument value and the completion. */
  public abstract o8.c_2 o(Object value, o8.c_2 completion);


  @Override
  public Continuation create(Object value, Continuation completion) {
    return o(i9.x_2.adapt(value), o8.c_2.of(completion));
  }

  @Override
  public Continuation create(Continuation completion) {
    return o(null, o8.c_2.of(completion));
  }


  /** This continuation's context under the name o8.g_2. */
  public final o8.g_2 f() {
    return o8.g_2.of(getContext());
  }
}

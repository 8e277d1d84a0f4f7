// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: a suspend lambda whose
// body is r(result) (kotlin's invokeSuspend) and whose o(value, completion) is kotlin's create. It extends
// kotlin's ContinuationImpl (SuspendLambda's own base) rather than SuspendLambda, because the subclasses
// here implement the raw function types, which javac cannot mix with SuspendLambda's Function<Object>.
package q8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends ContinuationImpl implements o8.c_2.Named {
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

  /** The lambda body: runs from the resume point recorded in the subclass. */
  public abstract Object r(Object result);

  /** A fresh copy of this lambda bound to the argument value and the completion. */
  public abstract o8.c_2 o(Object value, o8.c_2 completion);

  @Override
  public Object invokeSuspend(Object result) {
    return r(result);
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    return o(i9.x_2.adapt(value), o8.c_2.of(completion));
  }

  @Override
  public Continuation create(Continuation completion) {
    return o(null, o8.c_2.of(completion));
  }

  /**
   * Function2.invoke for the subclasses that are x8.p_2: kotlinx calls it with its own scope and
   * continuation, which are handed to h under the tree's names.
   */
  public Object invoke(Object receiver, Object completion) {
    return ((x8.p_2) this).h(i9.x_2.adapt(receiver), o8.c_2.of((Continuation) completion));
  }

  /** Function1.invoke for the subclasses that are x8.l_2 (the one parameter is the continuation). */
  public Object invoke(Object completion) {
    return ((x8.l_2) this).i(o8.c_2.of((Continuation) completion));
  }

  /** Function3.invoke for the subclasses that are x8.q_2: the continuation is handed on under the tree's names. */
  public Object invoke(Object first, Object second, Object completion) {
    return ((x8.q_2) this).g(first, second, o8.c_2.of((Continuation) completion));
  }

  /** This continuation's context under the name o8.g_2. */
  public final o8.g_2 f() {
    return o8.g_2.of(getContext());
  }
}

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name: a suspend function's
// state machine; the subclass body is r(result), which is kotlin's invokeSuspend.
package q8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class c_2 extends ContinuationImpl implements o8.c_2.Named {

  public c_2(Continuation completion) {
    super(completion);
  }

  /** The state machine body: runs from the resume point recorded in the subclass. */
  public abstract Object r(Object result) throws Exception;

  @Override
  public Object invokeSuspend(Object result) {
    try {
      return r(result);
    } catch (Exception e) {
      throw c_2.<RuntimeException>sneaky(e);
    }
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> T sneaky(Throwable t) throws T {
    throw (T) t;
  }

  /** This continuation's context under the name o8.g_2. */
  public final o8.g_2 f() {
    return o8.g_2.of(getContext());
  }
}

// Stand-in for kotlin.coroutines.Continuation under its shrunk name: it is kotlin's Continuation.
package o8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {
  /** The given continuation under every continuation name of the tree (itself when it already is one). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static Named of(Continuation<?> completion) {
    if (completion == null || completion instanceof Named) return (Named) completion;
    return new Adapter(completion);
  }

  /** A continuation that carries every continuation name of the tree at once. */
  interface Named extends c_2, o8.Continuation, continuations.Continuation,
      app.continuations.Continuation, app.util.coroutines.Continuation {}

  /** Turns a failure made by the Java code (k8.f_2) into kotlin's Result.Failure; other values pass. */
  static Object toKotlinResult(Object result) {
    return result instanceof k8.f_2 ? new kotlin.Result.Failure(((k8.f_2) result).g) : result;
  }

  /** A kotlin Continuation seen under the tree's continuation names; it resumes the one it wraps. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  final class Adapter implements Named {
    public final Continuation delegate;

    public Adapter(Continuation delegate) {
      this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
      return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
      delegate.resumeWith(toKotlinResult(result));
    }

    @Override
    public String toString() {
      return delegate.toString();
    }
  }
}

// Stand-in for kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner under its shrunk name: a
// waiter for a mutex, with the owner it locks for.
package q9;

@SuppressWarnings("rawtypes")
public final class a_2 {
  public final kotlinx.coroutines.CancellableContinuation a;
  public final Object b;

  public a_2(kotlinx.coroutines.CancellableContinuation continuation, Object owner) {
    this.a = continuation;
    this.b = owner;
  }
}

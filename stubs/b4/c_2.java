// Stand-in for the Runnable HandlerContext posts to resume a delayed continuation, under its shrunk name.
package b4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements Runnable {
  private final kotlinx.coroutines.CancellableContinuation continuation;
  private final kotlinx.coroutines.CoroutineDispatcher dispatcher;

  public c_2(kotlinx.coroutines.CancellableContinuation continuation, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
    this.continuation = continuation;
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    continuation.resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
  }
}

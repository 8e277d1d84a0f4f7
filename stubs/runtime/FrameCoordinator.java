// Stand-in for androidx.compose.runtime.Recomposer under a readable alias (runtime.FrameCoordinator); behaviour is in t0.t1_2.
package runtime;

public class FrameCoordinator extends t0.t1_2 {
  public final Object stateLock = b;
  public final l9.c0_2 state = t;
  public Throwable closeCause;
  private coroutines.Awaiter frameAwaiter;

  public FrameCoordinator(Object effectCoroutineContext) {
    super(effectCoroutineContext);
  }

  /** Waits for the next frame with awaiter (resumed by the frame clock). */
  public synchronized void awaitFrame(coroutines.Awaiter awaiter) {
    frameAwaiter = awaiter;
  }

  /** Takes the frame awaiter to resume (null when none waits). */
  public synchronized coroutines.Awaiter takeFrameAwaiter() {
    coroutines.Awaiter a = frameAwaiter;
    frameAwaiter = null;
    return a;
  }

  @Override
  public void cancel() {
    closeCause = d;
    super.cancel();
  }
}

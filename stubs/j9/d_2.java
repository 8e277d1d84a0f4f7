// Stand-in for kotlinx.coroutines.android.HandlerContext under its shrunk name: the main-thread dispatcher
// over the Handler i; l is its immediate form (no dispatch when already on that looper).
package j9;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 extends MainCoroutineDispatcher implements Delay, i9.t_2, o8.g_2 {
  public final Handler i;
  private final boolean immediate;
  public final d_2 l;

  public d_2(Handler handler) {
    this(handler, false);
  }

  // Takes no name, unlike kotlinx's HandlerContext, so no dispatcher built here can carry its own
  // label.
  private d_2(Handler handler, boolean immediate) {
    this.i = handler;
    this.immediate = immediate;
    this.l = immediate ? this : new d_2(handler, true);
  }

  @Override
  public MainCoroutineDispatcher getImmediate() {
    return l;
  }

  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    return !immediate || Looper.myLooper() != i.getLooper();
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    if (!i.post(block)) {
      kotlinx.coroutines.JobKt.cancel(context, new java.util.concurrent.CancellationException(
          "The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
      kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
    }
  }

  @Override
  public Object delay(long time, kotlin.coroutines.Continuation cont) {
    return kotlinx.coroutines.DelayKt.delay(time, cont);
  }

  @Override
  public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
    b4.c_2 block = new b4.c_2(continuation, this);
    if (i.postDelayed(block, Math.min(timeMillis, Long.MAX_VALUE / 2))) {
      continuation.invokeOnCancellation(new x8.l_2() {
        @Override
        public Object i(Object cause) {
          i.removeCallbacks(block);
          return kotlin.Unit.INSTANCE;
        }
      });
    } else {
      dispatch(continuation.getContext(), block);
    }
  }

  @Override
  public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
    if (i.postDelayed(block, Math.min(timeMillis, Long.MAX_VALUE / 2))) {
      return () -> i.removeCallbacks(block);
    }
    dispatch(context, block);
    return kotlinx.coroutines.NonDisposableHandle.INSTANCE;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof d_2 && ((d_2) o).i == i && ((d_2) o).immediate == immediate;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(i) ^ (immediate ? 1231 : 1237);
  }

  @Override
  public String toString() {
    // Always gives the main dispatcher's name, whatever handler it wraps; kotlinx does this only
    // for Dispatchers.Main and otherwise uses the given name or the handler's own string.
    return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
  }
}

// Stand-in for androidx.compose.runtime.MonotonicFrameClock (the recomposer's clock): u(onFrame, continuation) is the suspend
// withFrameNanos; a frame runs 16 ms later on the main looper (or a timer thread without one).
package t0;

import android.os.Handler;
import android.os.Looper;

public class FrameClock implements u0_2 {
  public static final FrameClock INSTANCE = new FrameClock();
  public static final long FRAME_MILLIS = 16;
  private Handler handler;
  private java.util.concurrent.ScheduledExecutorService timer;

  /** withFrameNanos(onFrame): suspends until the next frame, then returns onFrame(frameTimeNanos). */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Object u(Object onFrame, Object cont) {
    kotlinx.coroutines.CancellableContinuationImpl cc =
        new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation) cont), 1);
    cc.initCancellability();
    Runnable frame = () -> {
      if (!cc.isActive()) return;
      Object result;
      try {
        result = ((kotlin.jvm.functions.Function1) onFrame).invoke(System.nanoTime());
      } catch (Throwable t) {
        result = kotlin.ResultKt.createFailure(t);
      }
      cc.resumeWith(result);
    };
    schedule(frame);
    return cc.getResult();
  }

  private synchronized void schedule(Runnable frame) {
    if (handler == null && timer == null) {
      Looper main = null;
      try {
        main = Looper.getMainLooper();
      } catch (Throwable ignored) {
      }
      if (main != null) handler = new Handler(main);
      else timer = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "frame-clock");
        t.setDaemon(true);
        return t;
      });
    }
    if (handler != null) handler.postDelayed(frame, FRAME_MILLIS);
    else timer.schedule(frame, FRAME_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
  }
}

// Stand-in for com.google.android.gms.common.api.internal.BasePendingResult: holds one result,
// c(status) fails it with b(status) unless a result is already set; await/callbacks see the result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Holds one result. Callbacks run directly on the thread that sets it, not through the looper, and
 * a consumed result can still be awaited again here.
 */
public abstract class BasePendingResult {
  private final Object lock = new Object();
  private final CountDownLatch latch = new CountDownLatch(1);
  private final List<java.util.function.Consumer<Object>> callbacks = new ArrayList<>();
  protected final Object looper;
  private Object result;
  private boolean consumed;

  protected BasePendingResult(Object looper) {
    this.looper = looper;
  }

  /** createFailedResult(status). */
  public abstract Object b(Status status);

  /** setResult(result). */
  public final void setResult(Object r) {
    List<java.util.function.Consumer<Object>> toRun;
    synchronized (lock) {
      if (isReady()) return;
      result = r;
      toRun = new ArrayList<>(callbacks);
      callbacks.clear();
      latch.countDown();
    }
    for (java.util.function.Consumer<Object> c : toRun) c.accept(r);
  }

  /** forceFailureUnlessReady(status). */
  public final void c(Status status) {
    synchronized (lock) {
      if (isReady()) return;
    }
    setResult(b(status));
  }

  public final boolean isReady() {
    return latch.getCount() == 0;
  }

  public final Object await(long time, TimeUnit unit) throws InterruptedException {
    // A timeout fails the result with INTERNAL_ERROR "Timed out", where the library uses its
    // timeout status.
    if (!latch.await(time, unit)) c(new Status(Status.INTERNAL_ERROR, "Timed out"));
    synchronized (lock) {
      consumed = true;
      return result;
    }
  }

  public final void setResultCallback(java.util.function.Consumer<Object> callback) {
    Object r;
    synchronized (lock) {
      if (!isReady()) {
        callbacks.add(callback);
        return;
      }
      r = result;
    }
    callback.accept(r);
  }

  public final boolean isConsumed() {
    synchronized (lock) {
      return consumed;
    }
  }
}

// An R8 lambda group under a shrunk name in this package whose kind 3 is the okhttp3 Callback (r9.e_2)
// of the keyboard's connection warm-up (app.memory.PreconnectManager): the request only opens a
// connection to the origin, so the response is closed unread; either outcome releases the pending
// origin, and a success records the origin as warm.
package com.google.gson.internal;

import android.os.SystemClock;
import app.memory.PreconnectManager;
import java.io.IOException;

public final class e_2 implements r9.e_2 {
  public final Object a;
  public final int b;

  public e_2(Object captured, int kind) {
    this.a = captured;
    this.b = kind;
  }

  @Override
  public void b(v9.i_2 call, IOException e) {
    if (b != 3) throw new IllegalStateException("Unknown lambda kind " + b);
    finish(false);
  }

  @Override
  public void c(v9.i_2 call, r9.z_2 response) throws IOException {
    if (b != 3) throw new IllegalStateException("Unknown lambda kind " + b);
    try {
      response.close();
    } finally {
      finish(true);
    }
  }

  private void finish(boolean connected) {
    String origin = (String) a;
    long now = SystemClock.elapsedRealtime();
    synchronized (PreconnectManager.lock) {
      if (origin.equals(PreconnectManager.pendingOrigin)) {
        PreconnectManager.pendingOrigin = null;
      }
      PreconnectManager.lastAttemptTime = now;
      if (connected) {
        PreconnectManager.lastOrigin = origin;
        PreconnectManager.lastOriginTime = now;
      }
    }
  }
}

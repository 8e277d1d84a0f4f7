/*
 * Exposes SystemClock.elapsedRealtime() as a zero-argument function object: INSTANCE is built with
 * arity 0 and the method's JVM signature, and a() boxes each reading into a Long.
 */
package app.memory;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction extends y8.h_2 implements x8.a_2 {
  public static final ElapsedRealtimeFunction INSTANCE =
      new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

  public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object a() {
    return Long.valueOf(SystemClock.elapsedRealtime());
  }
}

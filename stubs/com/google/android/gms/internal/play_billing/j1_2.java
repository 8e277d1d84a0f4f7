// Stand-in for the builder of the billing client log info proto (k1_2): c = setTotalTime.
package com.google.android.gms.internal.play_billing;

public final class j1_2 extends a0_2 {
  public j1_2(a0_2.Message message) {
    super(message);
  }

  public j1_2 c(long totalTimeMillis) {
    b();
    ((k1_2) h).totalTimeMillis = totalTimeMillis;
    return this;
  }
}

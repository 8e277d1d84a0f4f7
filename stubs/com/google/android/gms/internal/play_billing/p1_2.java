// Stand-in for the builder of the billing log event proto (q1_2): c = setClientInfo.
package com.google.android.gms.internal.play_billing;

public final class p1_2 extends a0_2 {
  public p1_2(a0_2.Message message) {
    super(message);
  }

  public p1_2 c(k1_2 clientLog) {
    b();
    ((q1_2) h).clientLog = clientLog;
    return this;
  }
}

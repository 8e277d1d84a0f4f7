// Stand-in for Play Billing's top-level log event proto: client info 1, API action 2.
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayOutputStream;

public final class q1_2 extends a0_2.Message {
  public k1_2 clientLog;
  public i1_2 action;

  public static p1_2 o() {
    return new p1_2(new q1_2());
  }

  public static void p(q1_2 m, i1_2 action) {
    m.action = action;
  }

  @Override
  protected void writeTo(ByteArrayOutputStream out) {
    messageField(out, 1, clientLog);
    messageField(out, 2, action);
  }
}

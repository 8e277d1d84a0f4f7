// Stand-in for Play Billing's API-action log proto: log type 1, action 2, result 3, client flag 4, event 5.
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayOutputStream;

/**
 * Encodes log type, action number, result, client flag and event as fields 1 to 5; each is left
 * out when zero, false or null.
 */
public final class i1_2 extends a0_2.Message {
  public int logType;
  public g1_2 action;
  public e1_2 result;
  public boolean clientEvent;
  public t1_2 event;

  public static a0_2 o() {
    return new a0_2(new i1_2());
  }

  public static void t(i1_2 m, int type) {
    m.logType = type;
  }

  public static void p(i1_2 m, g1_2 action) {
    m.action = action;
  }

  public static void q(i1_2 m, e1_2 result) {
    m.result = result;
  }

  public static void r(i1_2 m) {
    m.clientEvent = true;
  }

  public static void s(i1_2 m, t1_2 event) {
    m.event = event;
  }

  @Override
  protected void writeTo(ByteArrayOutputStream out) {
    intField(out, 1, logType);
    if (action != null) intField(out, 2, action.number);
    messageField(out, 3, result);
    intField(out, 4, clientEvent ? 1 : 0);
    messageField(out, 5, event);
  }
}

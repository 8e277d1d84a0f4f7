// Stand-in for Play Billing's BillingResult log proto (response code 1, debug message 2).
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayOutputStream;

/**
 * Encodes the code as field 1 and the debug text as field 2, leaving out a zero code or empty
 * text.
 */
public final class e1_2 extends a0_2.Message {
  public int responseCode;
  public String debugMessage = "";

  public static a0_2 p() {
    return new a0_2(new e1_2());
  }

  public static void o(e1_2 m, int code) {
    m.responseCode = code;
  }

  public static void r(e1_2 m, String message) {
    m.debugMessage = message == null ? "" : message;
  }

  @Override
  protected void writeTo(ByteArrayOutputStream out) {
    intField(out, 1, responseCode);
    stringField(out, 2, debugMessage);
  }
}

// Stand-in for Play Billing's logged client event detail proto (event kind 1, detail text 2).
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayOutputStream;

public final class t1_2 extends a0_2.Message {
  public int kind;
  public String detail = "";

  public t1_2() {}

  public t1_2(int kind, String detail) {
    this.kind = kind;
    this.detail = detail == null ? "" : detail;
  }

  @Override
  protected void writeTo(ByteArrayOutputStream out) {
    intField(out, 1, kind);
    stringField(out, 2, detail);
  }
}

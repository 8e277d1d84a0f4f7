// Stand-in for Play Billing's client log info proto: package 1, library version 2, total time 3; k() = toBuilder.
package com.google.android.gms.internal.play_billing;

import java.io.ByteArrayOutputStream;

public final class k1_2 extends a0_2.Message {
  public String packageName = "";
  public String version = "";
  public long totalTimeMillis;

  public k1_2() {}

  public k1_2(String packageName, String version) {
    this.packageName = packageName == null ? "" : packageName;
    this.version = version == null ? "" : version;
  }

  public j1_2 k() {
    return new j1_2(copy());
  }

  @Override
  protected void writeTo(ByteArrayOutputStream out) {
    stringField(out, 1, packageName);
    stringField(out, 2, version);
    intField(out, 3, totalTimeMillis);
  }
}

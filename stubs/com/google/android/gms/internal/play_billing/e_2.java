// Stand-in for Play Billing's internal logging helper (zzb / BillingHelper) under its shrunk name.
package com.google.android.gms.internal.play_billing;

public final class e_2 {
  private e_2() {}

  /** logWarn(tag, message, throwable). */
  public static void d(String tag, String message, Throwable t) {
    if (android.util.Log.isLoggable(tag, android.util.Log.WARN)) {
      android.util.Log.w(tag, message, t);
    }
  }
}

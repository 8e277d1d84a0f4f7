// Stand-in for Play Billing's logged API action type enum.
package com.google.android.gms.internal.play_billing;

public enum g1_2 {
  BROADCAST_ACTION_UNSPECIFIED(0),
  PURCHASES_UPDATED_ACTION(1),
  LOCAL_PURCHASES_UPDATED_ACTION(2),
  ALTERNATIVE_BILLING_ACTION(3),
  IN_APP_BILLING_RESULT_UPDATE_ACTION(4);

  public final int number;

  g1_2(int number) {
    this.number = number;
  }
}

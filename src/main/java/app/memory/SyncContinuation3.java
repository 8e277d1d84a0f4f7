package app.memory;

import q8.c_2;

/**
 * Holds signInWithDeviceCode's grant, account, entitlement and start and end times across
 * suspension points; label records the resume point.
 */
public final class SyncContinuation3 extends c_2 {
   public DeviceCodeGrant deviceCodeGrant;
   public NativeSession account;
   public Entitlement entitlement;
   public long startTime;
   public long endTime;
   public Object result;
   public int label;
   public final CreditsState owner;

   public SyncContinuation3(CreditsState owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resumed value, marks the call as resumed and re-enters the suspended function.
   @Override
   public final Object r(Object result) {
      this.result = result;
      label |= 0x80000000;
      return owner.signInWithDeviceCode(null, this);
   }
}

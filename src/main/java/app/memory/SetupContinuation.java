package app.memory;

import q8.c_2;

/**
 * Holds refreshEntitlement's locals across suspension points; label records which suspension point
 * the call resumes from.
 */
public final class SetupContinuation extends c_2 {
   public CreditsState receiver;
   public NativeSession session;
   public Entitlement entitlement;
   public g6.i_2 tokenFetcher;
   public int savedInt;
   public Object result;
   public int label;
   public final CreditsState owner;

   public SetupContinuation(CreditsState owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resumed value, marks the call as resumed and re-enters the suspended function.
   @Override
   public final Object r(Object result) {
      this.result = result;
      label |= 0x80000000;
      return owner.refreshEntitlement(null, this);
   }
}

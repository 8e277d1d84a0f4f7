/*
 * Collects the flags that describe how far setup and account access have come: update required,
 * consent, keyboard enabled, sign-in, credit balance and availability, managed access readiness,
 * and own-key use, readiness and last check. It is an immutable value with field-by-field equality
 * and hashing, and three boxed fields may be null.
 */
package app.memory;

public final class SetupSignals {
   public final boolean updateRequired;
   public final boolean consentGranted;
   public final boolean keyboardEnabled;
   public final boolean signedIn;
   /**
    * A null balance adds 0 to the hash, just as a balance of 0L does, since Long.hashCode(0) is 0.
    */
   public final Long creditsBalance;
   /**
    * Boolean.hashCode gives 1231 for true and 1237 for false, so a null here, hashed as 0, differs
    * from both at this step.
    */
   public final Boolean creditsAvailable;
   public final boolean managedAccessReady;
   public final boolean usesOwnKey;
   public final boolean ownKeyReady;
   /**
    * May be null, in which case it is hashed as 0, like the other boxed fields.
    */
   public final Boolean ownKeyLastCheckOk;

   public SetupSignals(
      boolean updateRequired,
      boolean consentGranted,
      boolean keyboardEnabled,
      boolean signedIn,
      Long creditsBalance,
      Boolean creditsAvailable,
      boolean managedAccessReady,
      boolean usesOwnKey,
      boolean ownKeyReady,
      Boolean ownKeyLastCheckOk
   ) {
      this.updateRequired = updateRequired;
      this.consentGranted = consentGranted;
      this.keyboardEnabled = keyboardEnabled;
      this.signedIn = signedIn;
      this.creditsBalance = creditsBalance;
      this.creditsAvailable = creditsAvailable;
      this.managedAccessReady = managedAccessReady;
      this.usesOwnKey = usesOwnKey;
      this.ownKeyReady = ownKeyReady;
      this.ownKeyLastCheckOk = ownKeyLastCheckOk;
   }

   @Override
   public final String toString() {
      return "SetupSignals(updateRequired="
         + this.updateRequired
         + ", consentGranted="
         + this.consentGranted
         + ", keyboardEnabled="
         + this.keyboardEnabled
         + ", signedIn="
         + this.signedIn
         + ", creditsBalance="
         + this.creditsBalance
         + ", creditsAvailable="
         + this.creditsAvailable
         + ", managedAccessReady="
         + this.managedAccessReady
         + ", usesOwnKey="
         + this.usesOwnKey
         + ", ownKeyReady="
         + this.ownKeyReady
         + ", ownKeyLastCheckOk="
         + this.ownKeyLastCheckOk
         + ')';
   }

   @Override
   public final int hashCode() {
      // Each field joins the hash in declaration order, multiplying the running value by 31 at
      // every step. The fields are the same ten that equals compares.
      int result = Boolean.hashCode(this.updateRequired);
      result = result * 31 + Boolean.hashCode(this.consentGranted);
      result = result * 31 + Boolean.hashCode(this.keyboardEnabled);
      result = result * 31 + Boolean.hashCode(this.signedIn);
      Long balance = this.creditsBalance;
      result = result * 31 + (balance == null ? 0 : balance.hashCode());
      Boolean available = this.creditsAvailable;
      result = result * 31 + (available == null ? 0 : available.hashCode());
      result = result * 31 + Boolean.hashCode(this.managedAccessReady);
      result = result * 31 + Boolean.hashCode(this.usesOwnKey);
      result = result * 31 + Boolean.hashCode(this.ownKeyReady);
      Boolean lastCheckOk = this.ownKeyLastCheckOk;
      return result * 31 + (lastCheckOk != null ? lastCheckOk.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof SetupSignals)) {
         return false;
      }

      SetupSignals signals = (SetupSignals) other;
      // Primitive flags are compared by value; the three boxed fields are compared through y8.j.a.
      return this.updateRequired == signals.updateRequired
         && this.consentGranted == signals.consentGranted
         && this.keyboardEnabled == signals.keyboardEnabled
         && this.signedIn == signals.signedIn
         && y8.j.a(this.creditsBalance, signals.creditsBalance)
         && y8.j.a(this.creditsAvailable, signals.creditsAvailable)
         && this.managedAccessReady == signals.managedAccessReady
         && this.usesOwnKey == signals.usesOwnKey
         && this.ownKeyReady == signals.ownKeyReady
         && y8.j.a(this.ownKeyLastCheckOk, signals.ownKeyLastCheckOk);
   }
}

/*
 * Wraps a single subscription blocker as one possible subscription state, with value-style
 * equality, hashing and a readable text form.
 */
package app.memory;

public final class BrokenResult implements SubscriptionState {
   public final SubscriptionBlocker fault;

   public BrokenResult(SubscriptionBlocker fault) {
      this.fault = fault;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof BrokenResult) {
         BrokenResult result = (BrokenResult) other;
         // Faults are compared by reference, so two wrappers holding equal but distinct blockers
         // are unequal. Identical faults also share a hash, which keeps equals and hashCode
         // consistent.
         if (this.fault == result.fault) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.fault.hashCode();
   }

   @Override
   public final String toString() {
      return "Broken(fault=" + this.fault + ')';
   }
}

/*
 * Immutable holder of a primary string, two system strings and a list, compared and hashed by
 * value so equal profiles act as equal keys in hash-based collections.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.List;

public final class CompactProfile {
   public final String primary;
   public final List enabledExactly;
   public final String systemWithoutContext;
   public final String systemWithContext;

   public CompactProfile(String primary, String systemWithoutContext, String systemWithContext, List enabledExactly) {
      this.primary = primary;
      this.enabledExactly = enabledExactly;
      this.systemWithoutContext = systemWithoutContext;
      this.systemWithContext = systemWithContext;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; otherwise all four fields must match through their own
      // equals, so each field of this profile must be non-null.
      if (this != other) {
         if (other instanceof CompactProfile) {
            CompactProfile profile = (CompactProfile) other;
            if (this.primary.equals(profile.primary) && this.enabledExactly.equals(profile.enabledExactly) && this.systemWithoutContext.equals(profile.systemWithoutContext) && this.systemWithContext.equals(profile.systemWithContext)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the same order equals checks them, with multiplier 31, which keeps
      // hashCode consistent with equals; systemWithContext is added last without a further
      // multiply.
      int hash = this.primary.hashCode() * 31;
      int result = (this.enabledExactly.hashCode() + hash) * 31;
      int mixed = ComposerHelpers.mixStringHash(this.systemWithoutContext, result, 31);
      return this.systemWithContext.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      return "CompactProfile(primary=" + this.primary + ", enabledExactly=" + this.enabledExactly + ", systemWithoutContext=" + this.systemWithoutContext + ", systemWithContext=" + this.systemWithContext + ")";
   }
}

/*
 * Represents the setup screen at one SetupStep. Equality compares steps by identity, which is
 * enough for enum constants.
 */
package app.memory;

public final class Setup implements AppScreen {
   public final SetupStep step;

   public Setup(SetupStep step) {
      this.step = step;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Setup) {
            Setup setup = (Setup) other;
            if (step == setup.step) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Enum hashCode is the identity hash, so this value can vary between runs, and a null step
      // throws here.
      return this.step.hashCode();
   }

   @Override
   public final String toString() {
      return "Setup(step=" + this.step + ")";
   }
}

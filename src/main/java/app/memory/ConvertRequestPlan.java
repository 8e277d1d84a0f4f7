/*
 * Holds the settings of one conversion request: the protocol flag, the system and user prompt
 * texts, the sampling temperature, the attempt limit and the reasoned-reconversion flag. Equality
 * and hashing cover every field.
 */
package app.memory;

public final class ConvertRequestPlan {
   public final boolean shortProtocol;
   public final String systemText;
   public final String userText;
   public final double temperature;
   public final int attemptLimit;
   public final boolean reasonedReconversion;

   public ConvertRequestPlan(
      boolean shortProtocol, String systemText, String userText, double temperature, int attemptLimit, boolean reasonedReconversion
   ) {
      this.shortProtocol = shortProtocol;
      this.systemText = systemText;
      this.userText = userText;
      this.temperature = temperature;
      this.attemptLimit = attemptLimit;
      this.reasonedReconversion = reasonedReconversion;
   }

   @Override
   public final String toString() {
      return "ConvertRequestPlan(shortProtocol="
         + this.shortProtocol
         + ", systemText="
         + this.systemText
         + ", userText="
         + this.userText
         + ", temperature="
         + this.temperature
         + ", attemptLimit="
         + this.attemptLimit
         + ", reasonedReconversion="
         + this.reasonedReconversion
         + ')';
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.shortProtocol);
      // hashCode dereferences systemText and userText directly, so both must be non-null before a
      // plan is hashed.
      result = result * 31 + this.systemText.hashCode();
      result = result * 31 + this.userText.hashCode();
      // Double.hashCode agrees with the Double.compare test in equals. Two NaN temperatures match
      // each other, while 0.0 and -0.0 compare and hash as different.
      result = result * 31 + Double.hashCode(this.temperature);
      result = result * 31 + Integer.hashCode(this.attemptLimit);
      return result * 31 + Boolean.hashCode(this.reasonedReconversion);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof ConvertRequestPlan) {
         ConvertRequestPlan plan = (ConvertRequestPlan) other;
         if (this.shortProtocol == plan.shortProtocol
            && y8.j.a(this.systemText, plan.systemText)
            && this.userText.equals(plan.userText)
            && Double.compare(this.temperature, plan.temperature) == 0
            && this.attemptLimit == plan.attemptLimit
            && this.reasonedReconversion == plan.reasonedReconversion) {
            return true;
         }
      }

      return false;
   }
}

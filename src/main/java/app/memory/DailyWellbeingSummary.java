/*
 * Holds one generated wellbeing summary as immutable fields. equals compares all six fields,
 * hashCode folds them into a running result in declaration order with 31 as the multiplier, and
 * toString prints each one. The lists are stored by reference, so a caller that changes a list
 * after construction also changes what equals, hashCode and toString see.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.List;

public final class DailyWellbeingSummary {
   public final List brightSpots;
   public final List strengthsSpotted;
   public final String gentleNote;
   public final String observation;
   public final List learnedHighlights;
   public final double generatedAt;

   public DailyWellbeingSummary(List brightSpots, List strengthsSpotted, String gentleNote, String observation, List learnedHighlights, double generatedAt) {
      this.brightSpots = brightSpots;
      this.strengthsSpotted = strengthsSpotted;
      this.gentleNote = gentleNote;
      this.observation = observation;
      this.learnedHighlights = learnedHighlights;
      this.generatedAt = generatedAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DailyWellbeingSummary) {
            DailyWellbeingSummary summary = (DailyWellbeingSummary) other;
            // gentleNote is compared with its own equals, so this object must hold a non-null
            // gentleNote. The generatedAt check uses Double.compare, which treats two NaN values
            // as equal and 0.0 and -0.0 as different, matching Double.hashCode below.
            if (y8.j.a(this.brightSpots, summary.brightSpots)
               && y8.j.a(this.strengthsSpotted, summary.strengthsSpotted)
               && this.gentleNote.equals(summary.gentleNote)
               && y8.j.a(this.observation, summary.observation)
               && y8.j.a(this.learnedHighlights, summary.learnedHighlights)
               && Double.compare(this.generatedAt, summary.generatedAt) == 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // brightSpots is dereferenced directly, so hashing needs it non-null, while a null
      // observation contributes 0.
      int result = this.brightSpots.hashCode() * 31;
      result = ComposerHelpers.listHash(this.strengthsSpotted, result, 31);
      result = ComposerHelpers.stringHash(this.gentleNote, result, 31);
      result = (result + (this.observation == null ? 0 : this.observation.hashCode())) * 31;
      result = ComposerHelpers.listHash(this.learnedHighlights, result, 31);
      return Double.hashCode(this.generatedAt) + result;
   }

   @Override
   public final String toString() {
      return "DailyWellbeingSummary(brightSpots="
         + this.brightSpots
         + ", strengthsSpotted="
         + this.strengthsSpotted
         + ", gentleNote="
         + this.gentleNote
         + ", observation="
         + this.observation
         + ", learnedHighlights="
         + this.learnedHighlights
         + ", generatedAt="
         + this.generatedAt
         + ")";
   }
}

/*
 * Value type for a phrase text with a useIn list and an optional trigger, compared and hashed by
 * all three fields.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.List;

public final class Phrase {
   public final String text;
   public final List useIn;
   public final String trigger;

   public Phrase(String text, m8.b_2 useIn, String trigger) {
      this.text = text;
      this.useIn = useIn;
      this.trigger = trigger;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Phrase) {
            Phrase phrase = (Phrase) other;
            // text must match through equals, while useIn and trigger are compared
            // null-tolerantly, so two phrases without a trigger are equal when the rest matches.
            if (this.text.equals(phrase.text) && y8.Intrinsics.areEqual(this.useIn, phrase.useIn) && y8.Intrinsics.areEqual(this.trigger, phrase.trigger)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = this.text.hashCode() * 31;
      int result = ComposerHelpers.mixHash(this.useIn, hash, 31);
      String trigger = this.trigger;
      int triggerHash;
      // A null trigger contributes 0, in step with equals treating two null triggers as equal.
      if (trigger == null) {
         triggerHash = 0;
      } else {
         triggerHash = trigger.hashCode();
      }

      return result + triggerHash;
   }

   @Override
   public final String toString() {
      return ComposerHelpers.appendClosing((new StringBuilder("Phrase(text=")).append(this.text).append(", useIn=").append(this.useIn).append(", trigger="), this.trigger, ")");
   }
}

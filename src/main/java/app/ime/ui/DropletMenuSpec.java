/*
 * Value object pairing a ConversionAction with a mirrored flag and a list of groups. equals
 * compares the action by identity, the flag directly and the lists with List.equals, which is
 * order-sensitive, and hashCode folds the same three fields.
 */
package app.ime.ui;

import app.lambdas.ComposerHelpers;
import app.memory.ConversionAction;

import java.util.List;

public final class DropletMenuSpec {
   public final ConversionAction action;
   public final boolean mirrored;
   public final List groups;

   public DropletMenuSpec(ConversionAction action, boolean mirrored, List groups) {
      this.action = action;
      this.mirrored = mirrored;
      this.groups = groups;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof DropletMenuSpec) {
            DropletMenuSpec spec = (DropletMenuSpec)other;
            if (this.action != spec.action || this.mirrored != spec.mirrored || !this.groups.equals(spec.groups)) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // Starts from the action's hash times 31, mixes in mirrored through ComposerHelpers, then
      // adds the list's hash, so action and groups must be non-null.
      int hash = ComposerHelpers.mixBoolean(this.action.hashCode() * 31, 31, this.mirrored);
      return this.groups.hashCode() + hash;
   }

   @Override
   public String toString() {
      ConversionAction action = this.action;
      boolean mirrored = this.mirrored;
      return "DropletMenuSpec(action=" + action + ", mirrored=" + mirrored + ", groups=" + this.groups + ")";
   }
}

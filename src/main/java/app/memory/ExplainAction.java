/*
 * Bundles the settings of one explain action as immutable fields and defines equality and hashing
 * over all five. enabled is compared as a primitive first, so two actions that differ only in
 * enabled are told apart without examining the other fields.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.List;

public final class ExplainAction {
   public final boolean enabled;
   public final String systemTemplate;
   public final OutputLanguagePolicy outputLanguagePolicy;
   public final List modes;
   public final LegacyExplain legacySystem;

   public ExplainAction(boolean enabled, String systemTemplate, OutputLanguagePolicy outputLanguagePolicy, List modes, LegacyExplain legacySystem) {
      this.enabled = enabled;
      this.systemTemplate = systemTemplate;
      this.outputLanguagePolicy = outputLanguagePolicy;
      this.modes = modes;
      this.legacySystem = legacySystem;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ExplainAction)) {
         return false;
      }
      ExplainAction action = (ExplainAction) other;
      if (this.enabled != action.enabled) {
         return false;
      }
      if (!y8.j.a(this.systemTemplate, action.systemTemplate)) {
         return false;
      }
      if (!y8.j.a(this.outputLanguagePolicy, action.outputLanguagePolicy)) {
         return false;
      }
      if (!y8.j.a(this.modes, action.modes)) {
         return false;
      }
      if (!y8.j.a(this.legacySystem, action.legacySystem)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so an enabled action starts from
      // 1231 * 31 = 38161 before the other fields are folded in. A null systemTemplate,
      // outputLanguagePolicy or legacySystem each adds 0.
      int result = Boolean.hashCode(this.enabled) * 31;
      result = (result + (this.systemTemplate == null ? 0 : this.systemTemplate.hashCode())) * 31;
      result = (result + (this.outputLanguagePolicy == null ? 0 : this.outputLanguagePolicy.hashCode())) * 31;
      result = ComposerHelpers.listHash(this.modes, result, 31);
      // legacySystem is the last field, so its hash is added without a further multiply by 31, as
      // in the other multi-field classes here.
      return result + (this.legacySystem != null ? this.legacySystem.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "ExplainAction(enabled="
         + this.enabled
         + ", systemTemplate="
         + this.systemTemplate
         + ", outputLanguagePolicy="
         + this.outputLanguagePolicy
         + ", modes="
         + this.modes
         + ", legacySystem="
         + this.legacySystem
         + ")";
   }
}

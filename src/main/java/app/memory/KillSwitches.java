/*
 * Holds three boolean switches, one each for polish, explain and lexicon injection, as an
 * immutable value compared field by field.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class KillSwitches {
   public final boolean polish;
   public final boolean explain;
   public final boolean lexiconInjection;

   public KillSwitches(boolean polish, boolean explain, boolean lexiconInjection) {
      this.polish = polish;
      this.explain = explain;
      this.lexiconInjection = lexiconInjection;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof KillSwitches)) {
         return false;
      }
      KillSwitches switches = (KillSwitches) other;
      if (this.polish != switches.polish) {
         return false;
      }
      if (this.explain != switches.explain) {
         return false;
      }
      return this.lexiconInjection == switches.lexiconInjection;
   }

   @Override
   public final int hashCode() {
      // polish is hashed first and multiplied by 31, explain is folded in by booleanHash, and
      // lexiconInjection is added last. With all three false, the first term is 1237 * 31 = 38347.
      int result = ComposerHelpers.booleanHash(Boolean.hashCode(this.polish) * 31, 31, this.explain);
      return Boolean.hashCode(this.lexiconInjection) + result;
   }

   @Override
   public final String toString() {
      return "KillSwitches(polish=" + this.polish + ", explain=" + this.explain + ", lexiconInjection=" + this.lexiconInjection + ")";
   }
}

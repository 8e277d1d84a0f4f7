/*
 * Immutable description of one action's label, accessibility label, enabled, primary and failure
 * flags and ActionState, compared, hashed and printed by value over all six fields.
 */
package app.ime.ui;

import app.lambdas.ComposerHelpers;

public final class ActionContent {
   public final boolean enabled;
   public final String label;
   public final String accessibilityLabel;
   public final boolean primary;
   public final boolean failure;
   public final ActionState visual;

   public ActionContent(String label, String accessibilityLabel, boolean enabled, boolean primary, boolean failure, ActionState visual) {
      // The getClass calls reject a null label or accessibility label with a NullPointerException
      // before any field is set; visual is not checked here.
      label.getClass();
      accessibilityLabel.getClass();
      this.label = label;
      this.accessibilityLabel = accessibilityLabel;
      this.enabled = enabled;
      this.primary = primary;
      this.failure = failure;
      this.visual = visual;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof ActionContent) {
            ActionContent content = (ActionContent)other;
            // Labels go through y8.j.a while the three flags and visual are compared directly,
            // visual by identity.
            if (y8.j.a(this.label, content.label) && y8.j.a(this.accessibilityLabel, content.accessibilityLabel) && this.enabled == content.enabled && this.primary == content.primary && this.failure == content.failure && this.visual == content.visual) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // The hash starts from the label's hash times 31, folds in the accessibility label and then
      // the enabled, primary and failure flags in that order through ComposerHelpers, then adds
      // visual's hash, so hashCode needs a non-null visual.
      int labelHash = this.label.hashCode() * 31;
      int hash = ComposerHelpers.mixBoolean(ComposerHelpers.mixBoolean(ComposerHelpers.mixBoolean(ComposerHelpers.mixString(this.accessibilityLabel, labelHash, 31), 31, this.enabled), 31, this.primary), 31, this.failure);
      return hash + this.visual.hashCode();
   }

   @Override
   public String toString() {
      String label = this.label;
      String accessibilityLabel = this.accessibilityLabel;
      boolean enabled = this.enabled;
      boolean primary = this.primary;
      boolean failure = this.failure;
      ActionState visual = this.visual;
      StringBuilder builder = new StringBuilder("ActionContent(label=");
      builder.append(label);
      builder.append(", accessibilityLabel=");
      builder.append(accessibilityLabel);
      builder.append(", enabled=");
      builder.append(enabled);
      builder.append(", primary=");
      builder.append(primary);
      builder.append(", failure=");
      builder.append(failure);
      builder.append(", visual=");
      builder.append(visual);
      builder.append(")");
      return builder.toString();
   }
}

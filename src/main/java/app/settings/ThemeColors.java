/*
 * Holds the app's color palette. Each accessor returns a light or dark color, chosen by
 * pickByTheme from the shared darkState flag, so every color follows the same theme decision. The
 * ColorCompanion.d accessors take long color literals, and the ColorCompanion.c accessors take int
 * literals.
 */
package app.settings;

import android.content.res.Resources;

import app.compose.graphics.Color2;
import app.compose.graphics.ColorCompanion;
import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.MutableState;

public abstract class ThemeColors {
   // True while the system UI is in night mode
   public static final MutableState darkState = ComposeRuntime.t((Resources.getSystem().getConfiguration().uiMode & 48) == 32);

   public static final long accentColor() {
      return pickByTheme(ColorCompanion.d(4294243310L), ColorCompanion.d(4278913805L));
   }

   public static final long borderTint() {
      return pickByTheme(ColorCompanion.c(303897887), ColorCompanion.c(385875967));
   }

   public static final long successGreen() {
      return pickByTheme(ColorCompanion.d(4279665466L), ColorCompanion.d(4281389400L));
   }

   public static final long dividerTint() {
      // The dark value equals textMuted's light value, so editing one does not change the other.
      return pickByTheme(ColorCompanion.d(4287006347L), ColorCompanion.d(4285427315L));
   }

   /**
    * The light value equals textPrimary's light value. Changing one leaves the other unchanged.
    */
   public static final long foreground() {
      // The dark value is the Color2.c constant instead of a literal.
      return pickByTheme(ColorCompanion.d(4280098079L), Color2.c);
   }

   public static final long iconTint() {
      return pickByTheme(ColorCompanion.d(4283519316L), ColorCompanion.d(4288782758L));
   }

   /**
    * The light value equals accentColor's light value.
    */
   public static final long linkColor() {
      return pickByTheme(ColorCompanion.d(4294243310L), ColorCompanion.d(4280163872L));
   }

   public static final long overlayDark() {
      return pickByTheme(ColorCompanion.c(371006751), ColorCompanion.c(536870911));
   }

   public static final long errorRed() {
      return pickByTheme(ColorCompanion.d(4292359211L), ColorCompanion.d(4294919482L));
   }

   public static final long surfaceGray() {
      return pickByTheme(ColorCompanion.d(4293848294L), ColorCompanion.d(4280032287L));
   }

   public static final long surfaceWhite() {
      return pickByTheme(ColorCompanion.d(4294967295L), ColorCompanion.d(4279505942L));
   }

   public static final long textPrimary() {
      return pickByTheme(ColorCompanion.d(4280098079L), ColorCompanion.d(4294309367L));
   }

   public static final long textMuted() {
      return pickByTheme(ColorCompanion.d(4285427315L), ColorCompanion.d(4287532691L));
   }

   public static final long highlightFill() {
      return pickByTheme(ColorCompanion.d(4293980138L), ColorCompanion.c(352321535));
   }

   /**
    * Returns dark when darkState holds true and light otherwise; for example, pickByTheme(a, b)
    * yields b in night mode.
    */
   public static final long pickByTheme(long light, long dark) {
      boolean isDark = ((Boolean)darkState.getValue()).booleanValue();
      long result = dark;
      if (!isDark) {
         result = light;
      }

      return result;
   }
}

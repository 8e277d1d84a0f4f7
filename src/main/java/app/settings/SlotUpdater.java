/*
 * Composable lambda that draws BrandLogo with the stored mode. The constructor's flags argument is
 * discarded, and invoke ignores its changed argument.
 */
package app.settings;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposeRuntime;
import app.functions.BinaryFunction;
import app.util.types.Unit;

public final class SlotUpdater implements BinaryFunction {
   public final int mode;

   public SlotUpdater(int mode, int flags) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      AccountScreens.BrandLogo(this.mode, (Composer)composer, ComposeRuntime.z(7));
      return Unit.a;
   }
}

/*
 * Consumer that applies offset and alpha changes to an AnimatedTarget. The constructor picks
 * between two branches by parameter order alone: (offset, visible) selects branch 0 and (visible,
 * offset) selects branch 1.
 */
package app.settings;

import app.compose.graphics.AnimatedTarget;
import app.functions.Consumer2;
import app.util.types.Unit;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class KeyboardFadeAction implements Consumer2 {
   public final int branch;
   public final float offset;
   public final boolean visible;

   public KeyboardFadeAction(float offset, boolean visible) {
      this.branch = 0;
      this.offset = offset;
      this.visible = visible;
   }

   public KeyboardFadeAction(boolean visible, float offset) {
      this.branch = 1;
      this.visible = visible;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object receiver) {
      switch (this.branch) {
         case 0: {
            AnimatedTarget target = (AnimatedTarget)receiver;
            target.f(this.offset);
            target.g(this.offset);
            // Branch 0 keeps the target fully opaque when visible and half transparent otherwise.
            float alpha = this.visible ? 1.0F : 0.5F;
            target.a(alpha);
            return Unit.a;
         }
         default: {
            AnimatedTarget target = (AnimatedTarget)receiver;
            Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
            // Branch 1 inverts the mapping: visible gives alpha 0 and hidden gives alpha 1. It
            // also calls d(false) before setting alpha and offsets.
            target.d(false);
            float alpha = this.visible ? 0.0F : 1.0F;
            target.a(alpha);
            target.f(this.offset);
            target.g(this.offset);
            return Unit.a;
         }
      }
   }
}

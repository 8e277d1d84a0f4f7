/*
 * Captures the arguments for one ConversionPanel call. When h is invoked with a t0.r_2 and a boxed
 * Integer, it calls service.ConversionPanel with the stored status, palette, scale and modifier
 * plus that composer, and returns k8.l_2.a.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class KeyboardRefreshAction implements x8.p_2 {
   public final f1.q_2 modifier;
   public final float scale;
   public final StatusContent status;
   public final UnimeTypeImeService service;
   public final int changed;
   public final KeyboardPalette palette;

   public KeyboardRefreshAction(UnimeTypeImeService service, StatusContent status, KeyboardPalette palette, float scale, f1.q_2 modifier, int changed) {
      this.service = service;
      this.status = status;
      this.palette = palette;
      this.scale = scale;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public Object h(Object composerArg, Object changedArg) {
      t0.r_2 composer = (t0.r_2)composerArg;
      ((Integer)changedArg).intValue();
      Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
      // The stored changed value gets its lowest bit set before t0.b_2.z converts it into the
      // flags argument.
      int flags = t0.b_2.z(this.changed | 1);
      this.service.ConversionPanel(this.status, this.palette, this.scale, this.modifier, composer, flags);
      return k8.l_2.a;
   }
}

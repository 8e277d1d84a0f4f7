/*
 * Captures every argument of one ActionKey call, from the key and title through position, size,
 * dismiss callback, modifier and content. h casts its first argument to t0.r_2, unboxes but
 * ignores the second, and calls service.ActionKey with the stored values followed by that composer
 * and two flag values, returning k8.l_2.a.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import app.memory.ConversionAction;

public final class KeyboardUpdateAction implements x8.p_2 {
   public final int changed;
   public final ConversionAction key;
   public final b1.f_2 keyContent;
   public final x8.a_2 onDismiss;
   public final float offsetY;
   public final float height;
   public final f1.q_2 modifier;
   public final UnimeTypeImeService service;
   public final String title;
   public final boolean selected;
   public final boolean highlighted;
   public final float offsetX;
   public final float width;

   public KeyboardUpdateAction(UnimeTypeImeService service, ConversionAction key, String title, boolean selected, boolean highlighted, float offsetX, float offsetY, float width, float height, x8.a_2 onDismiss, f1.q_2 modifier, b1.f_2 keyContent, int defaultFlags, int changed) {
      this.service = service;
      this.key = key;
      this.title = title;
      this.selected = selected;
      this.highlighted = highlighted;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.width = width;
      this.height = height;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.keyContent = keyContent;
      this.changed = changed;
   }

   @Override
   public Object h(Object composerArg, Object changedArg) {
      t0.r_2 composer = (t0.r_2)composerArg;
      ((Integer)changedArg).intValue();
      Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
      // The first flag value always comes from the constant 7 passed to t0.b_2.z; only the second
      // depends on the stored changed value.
      int flags = t0.b_2.z(7);
      int changedFlags = t0.b_2.z(this.changed);
      // Argument order must match ActionKey's parameters exactly, because the four floats share
      // one type and a swap would still compile.
      this.service.ActionKey(this.key, this.title, this.selected, this.highlighted, this.offsetX, this.offsetY, this.width, this.height, this.onDismiss, this.modifier, this.keyContent, composer, flags, changedFlags);
      return k8.l_2.a;
   }
}

/*
 * Decides whether a string can be drawn as an emoji. When emoji support is enabled, its code
 * points are first run through an emoji matcher that must already be initialized, and a single
 * matched sequence returns true. Otherwise the shared TextPaint is asked whether it has a glyph
 * for the string. For five listed strings, the check is retried with U+FE0F removed.
 */
package app.text;

import android.graphics.Paint;
import android.text.TextPaint;

import app.compose.MetaKeyHelper;
import app.coroutines.CoroutineUtils;
import app.emoji.EmojiCompatHolder;
import app.emoji.EmojiData;
import app.emoji.EmojiMatcher;
import app.emoji.EmojiNode;
import app.emoji.config.EmojiConfig;
import app.emoji.init.EmojiSupport;
import app.paint.PaintSettings;
import app.util.ListFactory;
import app.util.StringOps;

import java.util.List;

public abstract class EmojiGlyphs {
   /**
    * This one TextPaint is reused for every glyph check.
    */
   public static final TextPaint measurePaint = new TextPaint();
   public static final List variationSelectors = ListFactory.asList(new String[]{"\u2695\ufe0f", "\u2640\ufe0f", "\u2642\ufe0f", "\u265f\ufe0f", "\u267e\ufe0f"});

   public static boolean hasRenderableGlyph(String value) {
      if (EmojiSupport.enabled) {
         EmojiCompatHolder compat = EmojiCompatHolder.a();
         // checkState throws with "Not initialized yet" unless the compat holder reports it is
         // ready.
         CoroutineUtils.checkState("Not initialized yet", compat.e());
         MetaKeyHelper helper = compat.d.a;
         EmojiMatcher matcher = new EmojiMatcher((EmojiData)((EmojiConfig)helper.h).i);
         int length = value.length();
         int i = 0;
         int sequenceCount = 0;

         // Feed the code points through the matcher and count completed sequences
         while(i < length) {
            int codePoint = Character.codePointAt(value, i);
            int result = matcher.a(codePoint);
            EmojiNode node = matcher.c.b;
            // Results 1 and 2 advance past the code point. Result 3 counts a completed sequence
            // without advancing i, so the same code point is fed to the matcher again.
            if (result != 1) {
               if (result != 2) {
                  if (result == 3) {
                     node = matcher.d.b;
                     if (node.b() <= Integer.MAX_VALUE) {
                        ++sequenceCount;
                     }
                  }
               } else {
                  i += Character.charCount(codePoint);
               }
            } else {
               i += Character.charCount(codePoint);
            }

            if (node != null) {
               node.b();
            }
         }

         // True only if no sequence completed inside the loop and the matcher ends in state 2 with
         // a current node. It also needs either f above 1 or c() true.
         if (sequenceCount == 0 && matcher.a == 2 && matcher.c.b != null && (matcher.f > 1 || matcher.c()) && matcher.c.b.b() <= Integer.MAX_VALUE) {
            return true;
         }
      }

      Paint paint = measurePaint;
      int paintVersion = PaintSettings.a;
      String glyph = null;
      String direct;
      if (paint.hasGlyph(value)) {
         direct = value;
      } else {
         direct = null;
      }

      if (direct == null) {
         // Some emoji only render without the trailing variation selector
         if (variationSelectors.contains(value)) {
            // Every U+FE0F in the string is removed before the second glyph check.
            String stripped = StringOps.replace(value, "\ufe0f", "");
            if (paint.hasGlyph(stripped)) {
               glyph = stripped;
            }
         }
      } else {
         glyph = direct;
      }

      // True when either the original string or its stripped form has a glyph.
      return glyph != null;
   }
}

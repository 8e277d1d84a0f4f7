// Stand-in for androidx.core.graphics.TypefaceCompat (its platform implementation, createFromFontInfo) under an app-looking name.
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

public final class TypefaceHolder {
  public static final Factory factory = new Factory();

  private TypefaceHolder() {}

  public static final class Factory {
    /** Builds a typeface from the best-matching font file of the list (style 0 = normal weight, upright). */
    public Typeface createFromFontInfo(Context context, app.font.FontFileInfo[] fonts, int style) {
      if (fonts == null || fonts.length == 0) return null;
      int wanted = (style & Typeface.BOLD) != 0 ? 700 : 400;
      boolean italic = (style & Typeface.ITALIC) != 0;
      app.font.FontFileInfo best = null;
      int bestScore = Integer.MAX_VALUE;
      // Keeps only the one best-scoring file, unlike TypefaceCompat on API 29+, which loads every
      // font into one family and lets style matching choose.
      for (app.font.FontFileInfo f : fonts) {
        int score = Math.abs(f.weight - wanted) * 2 + (f.italic == italic ? 0 : 1);
        if (score < bestScore) {
          bestScore = score;
          best = f;
        }
      }
      try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(best.uri, "r", null)) {
        if (pfd == null) return null;
        return new Typeface.Builder(pfd.getFileDescriptor()).setTtcIndex(best.ttcIndex).setWeight(best.weight)
            .setItalic(best.italic).build();
      } catch (Exception e) {
        return null;
      }
    }
  }
}

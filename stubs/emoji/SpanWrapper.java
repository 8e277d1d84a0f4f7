// Stand-in for androidx.emoji2.text.TypefaceEmojiSpan: a replacement span that draws the emoji with the
// system font (the paint's typeface), so the glyph comes from the platform.
package emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class SpanWrapper extends ReplacementSpan {
  public final SpanSpec spec;
  private int width;

  public SpanWrapper(SpanSpec spec) {
    if (spec == null) throw new NullPointerException("rasterizer cannot be null");
    this.spec = spec;
  }

  public SpanSpec getTypefaceRasterizer() {
    return spec;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    if (fm != null) paint.getFontMetricsInt(fm);
    width = Math.round(paint.measureText(text, start, end));
    return width;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    canvas.drawText(text, start, end, x, y, paint);
  }
}

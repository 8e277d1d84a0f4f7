// Stand-in for androidx.emoji2.emojipicker.EmojiView: a view that draws one emoji with the system font.
package androidx.emoji2.emojipicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class EmojiView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private CharSequence emoji;

  public EmojiView(Context context) {
    this(context, null);
  }

  public EmojiView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setTextAlign(Paint.Align.CENTER);
  }

  public CharSequence getEmoji() {
    return emoji;
  }

  public void setEmoji(CharSequence emoji) {
    this.emoji = emoji;
    setContentDescription(emoji);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (emoji == null) return;
    paint.setTextSize(getHeight() * 0.8f);
    canvas.drawText(emoji, 0, emoji.length(), getWidth() / 2f, getHeight() * 0.8f, paint);
  }
}

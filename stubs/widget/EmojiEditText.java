// Stand-in for androidx.emoji2.widget.EmojiEditText under a readable alias of k.a_2.
package widget;

import android.content.Context;
import android.util.AttributeSet;

public class EmojiEditText extends k.a_2 {
  public EmojiEditText(Context context) {
    super(context);
  }

  public EmojiEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

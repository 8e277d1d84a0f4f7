// Stand-in for androidx.emoji2.widget.EmojiEditText (merged by R8 with the app's editor view): a plain EditText.
package k;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class a_2 extends EditText {
  public a_2(Context context) {
    super(context);
  }

  public a_2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

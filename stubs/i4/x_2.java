// Stand-in for androidx.emoji2.emojipicker.EmojiPickerView under its shrunk name: j_2 = its coroutine scope,
// k = recent-emoji provider, l = recents changed, n = the recent group, o = all item groups, q = picked listener.
package i4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class x_2 extends FrameLayout {
  public i9.x_2 j_2;
  public i0_2 k;
  public boolean l;
  public d0_2 n;
  public f9.n_2 o;
  public q3.a_2 q;

  public x_2(Context context) {
    this(context, null);
  }

  public x_2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnEmojiPickedListener(q3.a_2 listener) {
    this.q = listener;
  }

  public void setRecentEmojiProvider(i0_2 provider) {
    this.k = provider;
    this.l = true;
  }

  /** refreshRecent() (suspend): marks the recents as read and redraws. */
  public Object b(Object continuation) {
    l = false;
    invalidate();
    return k8.l_2.a;
  }
}

// Stand-in for androidx.compose.foundation.layout.InsetsListener under an app-looking shrunk name: the listener a
// WindowInsetsHolder (i1_2) attaches to its view; it records every insets dispatch (also while an insets animation
// runs) on the holder and asks for insets again when the view is attached.
package app.lambdas;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.List;

public final class i0_2 extends WindowInsetsAnimation.Callback
    implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener, Runnable {
  public final i1_2 holder;
  private View view;

  public i0_2(i1_2 holder) {
    super(WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    this.holder = holder;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    this.view = v;
    holder.a = insets;
    return insets;
  }

  @Override
  public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
    holder.a = insets;
    return insets;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    this.view = v;
    v.requestApplyInsets();
  }

  @Override
  public void onViewDetachedFromWindow(View v) {}

  /** Asks the view for its insets again (posted after an animation ends). */
  @Override
  public void run() {
    if (view != null) view.requestApplyInsets();
  }
}

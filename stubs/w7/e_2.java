// Stand-in for com.posthog.android.replay.PostHogReplayIntegration under its shrunk name: h = config,
// C = whether replay is paused; i(view) tells whether the view is running an animation.
package w7;

import android.view.View;
import android.view.animation.Animation;

public final class e_2 {
  public final t7.g_2 h;
  public boolean C;

  public e_2(t7.g_2 config) {
    this.h = config;
  }

  public boolean i(View view) {
    Animation animation = view.getAnimation();
    return animation != null && animation.hasStarted() && !animation.hasEnded();
  }
}

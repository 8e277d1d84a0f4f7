// Stand-in for the Play in-app review manager (ReviewManagerFactory.create / FakeReviewManager):
// the review flow completes at once without showing anything.
package review;

import android.content.Context;

public final class ReviewLauncher {
  public final Context context;
  public final int mode;
  private boolean flowRequested;

  public ReviewLauncher(Context context, int mode) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.mode = mode;
  }

  /** requestReviewFlow(): the review info is ready immediately. */
  public boolean requestReviewFlow() {
    flowRequested = true;
    return true;
  }

  /** launchReviewFlow(activity, info): nothing is shown; the completion runs at once. */
  public void launchReviewFlow(android.app.Activity activity, Runnable onComplete) {
    if (!flowRequested) throw new IllegalStateException("requestReviewFlow() must be called first");
    flowRequested = false;
    if (onComplete != null) onComplete.run();
  }
}

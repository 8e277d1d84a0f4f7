// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode under its shrunk name: viewport size B, animating flag C, scroller v, pending requests x_3, trackingFocusedChild z_3; P0 = launchAnimation.
package x;

public class g_2 extends f1.p_2 {
  /** The queue of bring-into-view requests (h holds the x.f_2 entries). */
  public static final class Requests {
    public final v0.b_2 h = new v0.b_2(new Object[16]);

    /** resumeAndRemoveAll(). */
    public void x() {
      for (int i = 0; i < h.i; i++) ((f_2) h.b[i]).b.j(k8.l_2.a);
      clear();
    }

    /** cancelAndRemoveAll(cause). */
    public void l(Throwable cause) {
      for (int i = 0; i < h.i; i++) {
        f_2 request = (f_2) h.b[i];
        request.b.j(new k8.f_2(cause == null ? new java.util.concurrent.CancellationException() : cause));
      }
      clear();
    }

    private void clear() {
      for (int i = 0; i < h.i; i++) h.b[i] = null;
      h.i = 0;
    }
  }

  public long B;
  public boolean C;
  public h1_2 v;
  public final Requests x_3 = new Requests();
  public boolean z_3;

  public g_2(h1_2 scroller) {
    this.v = scroller;
  }

  /**
   * launchAnimation(): serves the queued requests. Animations jump to their target here: for each request (newest
   * first) whose bounds lie outside the viewport, the content is scrolled at once by the distance that brings them
   * in, then every waiting request is resumed.
   */
  public void P0() {
    if (C) return;
    C = true;
    try {
      for (int n = x_3.h.i - 1; n >= 0; n--) {
        l1.c_2 bounds = (l1.c_2) ((f_2) x_3.h.b[n]).a.a();
        if (bounds == null || O0(bounds, B)) continue;
        boolean horizontal = v.b == n0_2.Horizontal;
        float start = horizontal ? bounds.a : bounds.b;
        float end = horizontal ? bounds.c : bounds.d;
        int size = horizontal ? (int) (B >> 32) : (int) B;
        float delta = start < 0f || end - start > size ? start : end - size;
        if (delta != 0f) v.c(v, v.h(v.d(delta)), 1);
        break;
      }
      x_3.x();
    } finally {
      C = false;
    }
  }

  /** isMaxVisible(bounds, size): whether the rect already lies inside the viewport. */
  public boolean O0(l1.c_2 bounds, long viewportSize) {
    int w = (int) (viewportSize >> 32);
    int h = (int) viewportSize;
    return bounds.a >= 0f && bounds.b >= 0f && bounds.c <= w && bounds.d <= h;
  }
}

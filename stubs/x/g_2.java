// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode under its shrunk name: viewport size B, animating flag C, scroller v, pending requests x_3, trackingFocusedChild z_3.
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

  /** isMaxVisible(bounds, size): whether the rect already lies inside the viewport. */
  public boolean O0(l1.c_2 bounds, long viewportSize) {
    int w = (int) (viewportSize >> 32);
    int h = (int) viewportSize;
    return bounds.a >= 0f && bounds.b >= 0f && bounds.c <= w && bounds.d <= h;
  }
}

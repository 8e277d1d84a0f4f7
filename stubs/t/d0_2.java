// Stand-in for androidx.compose.animation.core.InfiniteTransition under its shrunk name: its animations (a, a MutableVector), isRunning (b), label (c).
package t;

public class d0_2 {
  public final v0.b_2 a = new v0.b_2(new Object[16]);
  public final t0.x0_2 b = t0.b_2.t(Boolean.FALSE);
  public final String c;

  public d0_2(String label) { this.c = label; }

  /** run(composer, changed): no frames run, so every animation keeps showing its settled value. */
  public void a(int changed, t0.r_2 composer) {
    composer.Z(0x496e6654);
    for (int i = 0; i < a.i; i++) {
      Object entry = a.b[i];
      if (entry instanceof b0_2) ((b0_2) entry).settle();
    }
    composer.p(false);
  }
}

// Stand-in for androidx.compose.foundation.gestures.MouseWheelScrollingLogic under its shrunk name: scroll logic b, density e, delta channel f, running job g; a() dispatches one wheel delta.
package x;

public class m0_2 {
  public Object b;
  public Object e;
  public k9.o f;
  public Object g;

  public m0_2(h1_2 scrollingLogic, Object density, k9.o channel) {
    this.b = scrollingLogic;
    this.e = density;
    this.f = channel;
  }

  /** dispatchMouseWheelScroll: applies the wheel delta to the scroll logic (no smoothing animation here). */
  public static void a(m0_2 logic, h1_2 scrollingLogic, h0_2 delta, float threshold, float speed) {
    scrollingLogic.c(scrollingLogic.k, delta.a, 2);
  }
}

// Stand-in for androidx.compose.foundation.gestures.PressGestureScopeImpl under its shrunk name: b() resets, c() releases, d() cancels the press.
package x;

public class q0_2 {
  public boolean a;
  public boolean e;

  public q0_2() {}

  /** reset(): a new press starts. */
  public void b() {
    a = false;
    e = false;
  }

  /** release(). */
  public void c() {
    a = true;
  }

  /** cancel(). */
  public void d() {
    e = true;
  }
}

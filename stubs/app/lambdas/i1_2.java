// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under an app-looking shrunk name: t = how many
// composables use it (the listeners are attached to the view by the first, see SwitchLambda kind 3, and detached when
// the count falls back to 0, h1_2 kind 0), u = its insets listener, a = the latest insets the view dispatched.
package app.lambdas;

public final class i1_2 {
  public int t;
  public final i0_2 u;
  public android.view.WindowInsets a;

  public i1_2() {
    this.u = new i0_2(this);
  }
}

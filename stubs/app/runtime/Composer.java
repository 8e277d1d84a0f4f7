// Stand-in for androidx.compose.runtime.Composer under a readable alias (app.runtime.Composer); behaviour is in t0.r_2.
package app.runtime;

public class Composer extends app.compose.runtime.Composer {
  public Composer(t0.c_2 applier, t0.UiComposition composition, b1.j parentLocals) {
    super(applier, composition, parentLocals);
  }
}

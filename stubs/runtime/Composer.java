// Stand-in for androidx.compose.runtime.Composer under a readable alias (runtime.Composer); behaviour is in t0.r_2.
package runtime;

public class Composer extends ComposeContext {
  public Composer(t0.c_2 applier, t0.UiComposition composition, b1.j parentLocals) {
    super(applier, composition, parentLocals);
  }

}

// Stand-in for androidx.compose.runtime.Composer under a readable alias (app.runtime.ComposeContext): the concrete composer class.
package app.runtime;

public class ComposeContext extends Composer {
  public ComposeContext(t0.c_2 applier, t0.UiComposition composition, b1.j parentLocals) {
    super(applier, composition, parentLocals);
  }

  public app.compose.core.CompositionContext currentCompositionContext() { return l(); }
  public boolean changedFlag(boolean value) { return g(value); }
}

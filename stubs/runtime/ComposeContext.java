// Stand-in for androidx.compose.runtime.Composer under a readable alias (runtime.ComposeContext); behaviour is in t0.r_2.
package runtime;

public class ComposeContext extends t0.Composer {
  public ComposeContext(t0.c_2 applier, t0.UiComposition composition, b1.j parentLocals) {
    super(applier, composition, parentLocals);
  }

  public void startReplaceGroup(int key) { Z(key); }
  public void end(boolean isNode) { p(isNode); }
  public app.compose.core.CompositionContext currentLocalMap() { return l(); }
  public void startReusableNode() { c0(); }
  public boolean changedInt(int value) { return d(value); }
  public app.compose.core.CompositionContext currentCompositionLocalMap() { return l(); }
  public app.compose.core.CompositionContext getCurrentCompositionLocalMap() { return l(); }
  public void endNode() { p(true); }
  public void endReplaceGroup() { p(false); }
  public ComposeContext startRestartGroup(int key) { a0(key); return this; }
  public RestartScope endRestartGroup() { return (RestartScope) t(); }
  public boolean changedBoolean(boolean value) { return g(value); }
  public boolean changedFloat(float value) { return c(value); }
  public void startDefaults() { W(); }
  public boolean getDefaultsInvalid() { return A(); }
  public void endDefaults() { q(); }
  public Object consume(Object local) { return j(local); }
}

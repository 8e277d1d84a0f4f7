// Stand-in for androidx.compose.runtime.Composer under a readable alias (t0.Composer); behaviour is in t0.r_2.
package t0;

public class Composer extends r_2 {
  public Composer(c_2 applier, UiComposition composition, b1.j parentLocals) {
    super(applier, composition, parentLocals);
  }

  public void endGroup(boolean isNode) { p(isNode); }
  public Object rememberedValue() { return O(); }
  public void updateRememberedValue(Object value) { j0(value); }
  public boolean changed(Object value) { return f(value); }
  public boolean changed(boolean value) { return g(value); }
  public boolean changed(int value) { return d(value); }
  public boolean changed(long value) { return e(value); }
  public boolean changed(float value) { return c(value); }
  public boolean changedInstance(Object value) { return h(value); }
  public app.compose.core.CompositionContext currentCompositionLocalScope() { return l(); }
  public void createNode(Object factory) { k(factory); }
  public void useNode() { m0(); }
  public boolean shouldRecompose(int flags, boolean parametersChanged) { return R(flags, parametersChanged); }
  public boolean shouldExecute(int flags, boolean parametersChanged) { return R(flags, parametersChanged); }
  public void skipToGroupEnd() { U(); }
}

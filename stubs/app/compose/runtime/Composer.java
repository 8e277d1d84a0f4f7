// Stand-in for androidx.compose.runtime.Composer under a readable alias (app.compose.runtime.Composer); behaviour is in t0.r_2.
package app.compose.runtime;

public class Composer extends runtime.UiComposer {
  /** a reader over the groups of the current group */
  public final SlotReader reader = new SlotReader(this);

  public Composer(t0.c_2 applier, t0.UiComposition composition, b1.j parentLocals) {
    super(applier, composition, parentLocals);
  }

  @Override
  protected void sync() {
    super.sync();
    if (reader != null) reader.update();
  }

  public void startReplaceableGroup(int key) { Z(key); }
  public void endReplaceableGroup(boolean isNode) { p(isNode); }
  public void startNode() { c0(); }
  public app.compose.core.CompositionContext compositionContext() { return l(); }
  /** start(key, objectKey, kind, data) */
  public void startKeyedGroup(int key, Object objectKey, Object data, int kind) { V(key, objectKey, data, kind); }
}

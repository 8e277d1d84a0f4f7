// Stand-in for androidx.compose.runtime.Composer under a readable alias (runtime.UiComposer); behaviour is in t0.r_2.
package runtime;

public class UiComposer extends Composer {
  public UiComposer(t0.c_2 applier, t0.UiComposition composition, b1.j parentLocals) {
    super(applier, composition, parentLocals);
  }
}

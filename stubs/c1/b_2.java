// Stand-in for androidx.compose.runtime.saveable.SaverScope under its shrunk name: h = the registry whose canBeSaved applies.
package c1;

public class b_2 {
  public final g_2 h;

  public b_2(g_2 registry) {
    this.h = registry;
  }

  /** canBeSaved(value) */
  public boolean a(Object value) {
    return h == null || h.c(value);
  }
}

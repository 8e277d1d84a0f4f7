// Stand-in for androidx.compose.ui.unit TextUnit sp under a readable alias, plus androidx.activity.compose.BackHandler (backHandler).
package units;

public final class Dimens {
  /** The back callbacks of the BackHandler calls currently enabled, most recent last. */
  public static final java.util.List<Object> activeBackHandlers = new java.util.concurrent.CopyOnWriteArrayList<>();

  private Dimens() {}

  public static long textSize(int value) { return a9.a_2.J(value); }

  public static long textSizeDecimal(double value) { return a9.a_2.I(value); }

  public static long sp(double value) { return a9.a_2.I(value); }

  public static long spInt(int value) { return a9.a_2.J(value); }

  /** BackHandler(enabled, onBack): while enabled, the remembered onBack is registered; a disabled or removed handler is unregistered. */
  public static void backHandler(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
    t0.r_2 c = (t0.r_2) composer;
    c.Z(0x4261636b);
    Object holder = c.O();
    if (holder == t0.n_2.a) {
      holder = new Object[] {null};
      c.j0(holder);
    }
    Object[] slot = (Object[]) holder;
    if (slot[0] != null) activeBackHandlers.remove(slot[0]);
    slot[0] = enabled ? onBack : null;
    if (enabled) activeBackHandlers.add(onBack);
    c.p(false);
  }
}

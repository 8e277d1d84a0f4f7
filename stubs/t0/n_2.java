// Stand-in for androidx.compose.runtime.Composer.Companion under its shrunk name: a = Composer.Empty.
package t0;

public final class n_2 {
  public static final t0_2 a = t0_2.EMPTY;

  private n_2() {}
}

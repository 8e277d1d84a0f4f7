// Stand-in for androidx.compose.runtime.Composer.Companion (Composer.Empty) under a readable alias (t0.ComposerEmpty).
package t0;

public final class ComposerEmpty {
  public static final t0.t0_2 INSTANCE = t0.n_2.a;
  private ComposerEmpty() {}
}

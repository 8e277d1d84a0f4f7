// Stand-in for androidx.compose.runtime.Composer.Companion (Composer.Empty) under a readable alias (app.runtime.ComposerEmpty).
package app.runtime;

public final class ComposerEmpty {
  public static final t0.t0_2 INSTANCE = t0.n_2.a;
  public static final t0.t0_2 EMPTY = t0.n_2.a;
  private ComposerEmpty() {}
}

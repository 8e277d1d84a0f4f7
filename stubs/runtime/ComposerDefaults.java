// Stand-in for androidx.compose.runtime.Composer.Companion (Composer.Empty) under a readable alias (runtime.ComposerDefaults).
package runtime;

public final class ComposerDefaults {
  public static final t0.t0_2 EMPTY = t0.n_2.a;
  private ComposerDefaults() {}
}

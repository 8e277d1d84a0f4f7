// Stand-in for androidx.compose.runtime.Composer.Companion (Composer.Empty) under a readable alias (runtime.ComposerEmpty).
package runtime;

public final class ComposerEmpty {
  public static final t0.t0_2 Empty = t0.n_2.a;
  private ComposerEmpty() {}
}

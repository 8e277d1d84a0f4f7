// Stand-in for androidx.compose.runtime.DisposableEffectScope under its shrunk name: the receiver of a DisposableEffect block.
package t0;

public class h0_2 {
  public static final h0_2 INSTANCE = new h0_2();

  /** onDispose(block): the result that runs block when the effect leaves. */
  public g0_2 onDispose(Object block) {
    return () -> ((kotlin.jvm.functions.Function0) block).invoke();
  }
}

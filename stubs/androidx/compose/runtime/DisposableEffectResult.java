// Stand-in for androidx.compose.runtime.DisposableEffectResult: dispose() runs when the effect leaves; it is a t0.g0_2.
package androidx.compose.runtime;

public interface DisposableEffectResult extends t0.g0_2 {
  void dispose();

  @Override
  default void a() {
    dispose();
  }
}

// Stand-in for androidx.compose.runtime.DisposableEffectResult under its shrunk name: a() = dispose().
package t0;

public interface g0_2 {
  void a();
}

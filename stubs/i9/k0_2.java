// Stand-in for kotlinx.coroutines.DisposableHandle under its shrunk name: a() is dispose().
package i9;

public interface k0_2 extends kotlinx.coroutines.DisposableHandle {
  default void a() {
    dispose();
  }
}

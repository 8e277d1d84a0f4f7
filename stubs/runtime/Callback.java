// Stand-in for a runtime callback (a DisposableEffectResult-like action) under a readable alias: run() is the action.
package runtime;

public interface Callback extends Runnable, t0.g0_2 {
  @Override
  void run();

  @Override
  default void a() {
    run();
  }
}

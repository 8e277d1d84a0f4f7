// Stand-in for a Compose DisposableEffectResult (t0.g0_2) whose onDispose has nothing to undo, under an app-looking shrunk name.
package app.settings;

public final class f5_2 implements t0.g0_2 {
  public boolean disposed;

  @Override
  public void a() { disposed = true; }
}

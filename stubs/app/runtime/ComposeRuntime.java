// Stand-in for the merged runtime facade t0.b_2 under a readable alias (app.runtime.ComposeRuntime): set/update = Updater.set.
package app.runtime;

public class ComposeRuntime extends t0.b_2 {
  public static void set(Object value, Object composer, Object setter) { x(value, composer, setter); }
  public static void update(Object value, Object composer, Object setter) { x(value, composer, setter); }
}

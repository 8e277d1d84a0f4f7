// Stand-in for androidx.compose.runtime.Updater under a readable alias (runtime.NodeUpdater): set = Updater.set.
package runtime;

public class NodeUpdater extends t0.b_2 {
  public static void set(Object value, Object composer, Object setter) { x(value, composer, setter); }
}

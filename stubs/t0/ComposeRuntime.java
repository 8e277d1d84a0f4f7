// Stand-in for the merged runtime facade t0.b_2 under a readable alias (t0.ComposeRuntime): set = Updater.set, key = updateChangedFlags.
package t0;

public class ComposeRuntime extends b_2 {
  public static void set(Object value, Object composer, Object setter) { x(value, composer, setter); }
  public static int key(int flags) { return z(flags); }
  public static int updateChangedFlags(int flags) { return z(flags); }
}

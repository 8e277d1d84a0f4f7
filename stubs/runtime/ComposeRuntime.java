// Stand-in for the merged runtime facade t0.b_2 under a readable alias (runtime.ComposeRuntime).
package runtime;

public class ComposeRuntime extends t0.b_2 {
  /** Updater.set */
  public static void updateNode(Object value, Object composer, Object setter) { x(value, composer, setter); }
  /** currentCompositeKeyHash */
  public static long currentCompositeKeyHash(Object composer) { return ((t0.r_2) composer).T; }
  /** mutableStateOf */
  public static t0.f1_2 createState(Object value) { return t(value); }
  /** LaunchedEffect(vararg keys, block) */
  public static void runEffect(Object[] keys, Object block, Object composer) { launched(keys, composer, block); }
  /** LaunchedEffect(key, block) */
  public static void sideEffect(Object key, Object composer, Object block) { h(key, composer, block); }
  /** updateChangedFlags */
  public static int changedFlags(int flags) { return z(flags); }
}

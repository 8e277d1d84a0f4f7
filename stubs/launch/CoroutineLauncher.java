// Stand-in for kotlinx.coroutines' launch under the name launch.CoroutineLauncher: launch(scope, context, block, mask) is i9.a0_2.t; with(context) is CoroutineScope(context).
package launch;

public final class CoroutineLauncher {
  private CoroutineLauncher() {}

  public static i9.m1_2 launch(Object scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
    return i9.a0_2.t(scope, context, block, mask);
  }

  /** CoroutineScope(context). */
  public static n9.c_2 with(kotlin.coroutines.CoroutineContext context) {
    return i9.a0_2.a(context);
  }
}

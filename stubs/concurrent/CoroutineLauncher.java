// Stand-in for kotlinx.coroutines' launch under the name concurrent.CoroutineLauncher: launch(scope, context, block, mask) is i9.a0_2.t.
package concurrent;

public final class CoroutineLauncher {
  private CoroutineLauncher() {}

  public static i9.m1_2 launch(Object scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
    return i9.a0_2.t(scope, context, block, mask);
  }
}

// Stand-in for androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock under a readable alias: the frame clock of a coroutine context.
package animation;

public final class AnimationSpecs {
  private AnimationSpecs() {}

  public static Object fromContext(kotlin.coroutines.CoroutineContext context) {
    return t0.b_2.r(context);
  }
}

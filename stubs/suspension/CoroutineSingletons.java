// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name suspension.CoroutineSingletons.
package suspension;

public final class CoroutineSingletons {
  public static final Object COROUTINE_SUSPENDED = p8.a_2.COROUTINE_SUSPENDED;

  private CoroutineSingletons() {}
}

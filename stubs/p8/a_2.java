// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name: COROUTINE_SUSPENDED is kotlin's own marker.
package p8;

public final class a_2 {
  public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

  private a_2() {}
}

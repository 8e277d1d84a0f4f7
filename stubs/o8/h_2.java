// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its shrunk name: g is kotlin's own empty context.
package o8;

public final class h_2 {
  public static final kotlin.coroutines.CoroutineContext g = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

  private h_2() {}
}

// Stand-in for kotlinx.coroutines.Job.Key under its shrunk name: h is kotlinx's Job key.
package i9;

public final class u_2 {
  @SuppressWarnings("rawtypes")
  public static final kotlin.coroutines.CoroutineContext.Key h = kotlinx.coroutines.Job.Key;

  private u_2() {}
}

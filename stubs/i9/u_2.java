// Stand-in for kotlinx.coroutines.Job.Key under its shrunk name: h is kotlinx's Job key.
package i9;

public final class u_2 {
  public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> h = kotlinx.coroutines.Job.Key;

  private u_2() {}
}

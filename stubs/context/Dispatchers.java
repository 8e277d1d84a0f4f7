// Stand-in for kotlinx.coroutines.Dispatchers under the name context.Dispatchers: IO is Dispatchers.IO.
package context;

public final class Dispatchers {
  public static final p9.d_2 IO = p9.d_2.i;

  private Dispatchers() {}
}

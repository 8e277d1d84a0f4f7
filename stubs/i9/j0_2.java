// Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name: a is Dispatchers.Default.
package i9;

public final class j0_2 {
  public static final p9.e_2 a = new p9.e_2(kotlinx.coroutines.Dispatchers.getDefault());

  private j0_2() {}
}

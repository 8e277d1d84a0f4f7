// Stand-in for kotlin.Result's companion helpers under their shrunk name: a(outcome) is exceptionOrNull.
package k8;

public final class g_2 {
  private g_2() {}

  public static Throwable a(Object outcome) {
    return f_2.exceptionOf(outcome);
  }
}

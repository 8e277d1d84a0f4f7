// Stand-in for kotlin.ResultKt under the name app.results.CoroutineUtils: throwOnFailure is w1.c_2.N.
package app.results;

public final class CoroutineUtils {
  private CoroutineUtils() {}

  public static void throwOnFailure(Object result) {
    w1.c_2.N(result);
  }
}

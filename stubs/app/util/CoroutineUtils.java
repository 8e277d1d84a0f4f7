// Stand-in for an R8-merged static facade under the name app.util.CoroutineUtils: throwOnFailure is
// kotlin.ResultKt.throwOnFailure, parseUrl is OkHttp's String.toHttpUrl().
package app.util;

public final class CoroutineUtils {
  private CoroutineUtils() {}

  public static void throwOnFailure(Object result) {
    w1.c_2.N(result);
  }

  public static okhttp3.HttpUrl parseUrl(String url) {
    return okhttp3.HttpUrl.get(url);
  }
}

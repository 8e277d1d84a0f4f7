// Stand-in for an R8-merged static facade under the name app.util.CoroutineUtils: throwOnFailure is
// kotlin.ResultKt.throwOnFailure, parseUrl is OkHttp's String.toHttpUrl() giving the models endpoint of
// an own-key base URL as text (its one caller, ModelFetchContinuation, opens it as GET <base>/models).
package app.util;

public final class CoroutineUtils {
  private CoroutineUtils() {}

  public static void throwOnFailure(Object result) {
    w1.c_2.N(result);
  }

  public static String parseUrl(String url) {
    return okhttp3.HttpUrl.get(url).newBuilder().addPathSegment("models").build().toString();
  }
}

// Stand-in for kotlin.Result.exceptionOrNull under the name app.result.ResultUtils.
package app.result;

public final class ResultUtils {
  private ResultUtils() {}

  public static Throwable exceptionOrNull(Object outcome) {
    return k8.f_2.exceptionOf(outcome);
  }
}

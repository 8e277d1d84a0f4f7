// Stand-in for an R8-merged static facade under its shrunk name: N is kotlin.ResultKt.throwOnFailure, g is
// kotlin.text's Matcher.findNext, P is Compose geometry's Float.toStringAsFixed(1).
package w1;

import java.util.regex.Matcher;

public final class c_2 {
  private c_2() {}

  /** Throws the exception of a failed outcome (this tree's k8.f_2 or kotlin's Result.Failure). */
  public static void N(Object result) {
    Throwable failure = k8.f_2.exceptionOf(result);
    if (failure != null) throw c_2.<RuntimeException>sneaky(failure);
  }

  /** The next match at or after `from`, or null. */
  public static g9.h_2 g(Matcher matcher, int from, CharSequence input) {
    return matcher.find(from) ? new g9.h_2(matcher, input) : null;
  }

  /** The value with one decimal digit, rounded half up ("NaN", "Infinity" as such). */
  public static String P(float value) {
    if (Float.isNaN(value)) return "NaN";
    if (Float.isInfinite(value)) return value < 0f ? "-Infinity" : "Infinity";
    float shifted = value * 10f;
    float decimal = shifted - (int) shifted;
    int rounded = decimal >= 0.5f ? (int) shifted + 1 : (int) shifted;
    return Float.toString(rounded / 10f);
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> T sneaky(Throwable t) throws T {
    throw (T) t;
  }
}

// Stand-in for kotlin.text.StringsKt under a readable alias (trim, isBlank, split, trimEnd, windowed, take, substringAfterLast).
package text;

import java.util.List;

public class StringUtil extends g9.l_2 {
  public static String trim(CharSequence text) {
    return a1(text);
  }

  /** trim() (the CharSequence overload). */
  public static String trimmed(CharSequence text) {
    return a1(text);
  }

  public static boolean isBlank(CharSequence text) {
    return G0(text);
  }

  /** split(vararg strings) with the default mask. */
  public static List<String> split(CharSequence text, String[] delimiters, int mask) {
    return R0(text, delimiters, mask);
  }

  /** split(vararg chars) with the default mask. */
  public static List<String> split(CharSequence text, char[] delimiters, int mask) {
    return Q0(text, delimiters, mask);
  }

  public static List<String> splitWithLimit(CharSequence text, String[] delimiters, int mask) {
    return R0(text, delimiters, mask);
  }

  public static String trimEnd(String text, char... chars) {
    return d1(text, chars);
  }

  /** windowed(size, step, partialWindows): Kotlin builds the windows in an ArrayList, and the app reads it as one. */
  public static java.util.ArrayList<String> windowed(int size, int step, CharSequence text, boolean partialWindows) {
    List<String> windows = f1(size, step, text, partialWindows);
    return windows instanceof java.util.ArrayList ? (java.util.ArrayList<String>) windows : new java.util.ArrayList<>(windows);
  }

  public static String take(String text, int n) {
    return Y0(text, n);
  }

  public static String replace(String text, String oldValue, String newValue) {
    return o0(text, oldValue, newValue);
  }

  public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
    return q0(text, prefix, ignoreCase);
  }

  public static String substringAfterLast(String text, char delimiter) {
    return V0(text, delimiter);
  }

  /** trim(). */
  public static String normalize(CharSequence text) {
    return a1(text);
  }
}

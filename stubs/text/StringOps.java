// Stand-in for kotlin.text.StringsKt under a readable alias (replace, startsWith, trim, take).
package text;

public class StringOps extends g9.l_2 {
  public static String replace(String text, String oldValue, String newValue) {
    return o0(text, oldValue, newValue);
  }

  public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
    return q0(text, prefix, ignoreCase);
  }

  public static String trim(CharSequence text) {
    return a1(text);
  }

  public static String take(String text, int n) {
    return Y0(text, n);
  }
}

// Stand-in for kotlin.text.StringsKt under a readable alias (trim, isBlank, isNullOrEmpty).
package g9;

public class StringUtil extends l_2 {
  public static String trim(CharSequence text) {
    return a1(text);
  }

  public static boolean isBlank(CharSequence text) {
    return G0(text);
  }

  /** isNullOrEmpty(). */
  public static boolean isEmptyText(CharSequence text) {
    return text == null || text.length() == 0;
  }
}

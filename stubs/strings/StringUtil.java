// Stand-in for kotlin.text.StringsKt under a readable alias (trim; formatCount = take(n), the first n chars).
package strings;

public class StringUtil extends text.StringUtil {
  public static String formatCount(String text, int n) {
    return Y0(text, n);
  }
}

// Stand-in for kotlin.text.StringsKt (Strings.kt part) under its shrunk name; each member hands on to kotlin-stdlib.
package g9;

import java.util.Arrays;
import java.util.List;
import kotlin.text.StringsKt;

public class l_2 extends s_2 {
  /** trim(CharSequence): whitespace removed at both ends. */
  public static String a1(CharSequence text) {
    return StringsKt.trim(text).toString();
  }

  /** trimStart(String, vararg chars). */
  public static String b1(String text, char... chars) {
    return StringsKt.trimStart(text, Arrays.copyOf(chars, chars.length));
  }

  /** trimEnd(CharSequence): trailing whitespace removed. */
  public static String c1(CharSequence text) {
    return StringsKt.trimEnd(text).toString();
  }

  /** trimEnd(String, vararg chars). */
  public static String d1(String text, char... chars) {
    return StringsKt.trimEnd(text, Arrays.copyOf(chars, chars.length));
  }

  /** windowed(size, step, partialWindows) over the text. */
  public static List<String> f1(int size, int step, CharSequence text, boolean partialWindows) {
    return StringsKt.windowed(text, size, step, partialWindows);
  }

  /** contains(other, ignoreCase). */
  public static boolean v0(CharSequence text, CharSequence other, boolean ignoreCase) {
    return StringsKt.contains(text, other, ignoreCase);
  }

  /** contains(char). */
  public static boolean w0(CharSequence text, char c) {
    return StringsKt.contains(text, c, false);
  }

  /** drop(n). */
  public static String x0(String text, int n) {
    return StringsKt.drop(text, n);
  }

  /** dropLast(n). */
  public static String y0(String text, int n) {
    return StringsKt.dropLast(text, n);
  }

  /** endsWith(char). */
  public static boolean A0(CharSequence text, char c) {
    return StringsKt.endsWith(text, c, false);
  }

  /** indexOf(char, startIndex) with the default mask (bit 1: startIndex defaults to 0). */
  public static int D0(CharSequence text, char c, int startIndex, int mask) {
    return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
  }

  /** indexOf(String, startIndex, ignoreCase) with the default mask. */
  public static int E0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
    return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
  }

  /** indexOfAny(chars, startIndex, ignoreCase). */
  public static int F0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
    return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
  }

  /** isBlank(). */
  public static boolean G0(CharSequence text) {
    return StringsKt.isBlank(text);
  }

  /** last(): the last char. */
  public static char H0(CharSequence text) {
    return StringsKt.last(text);
  }

  /** lines(). */
  public static List<String> J0(CharSequence text) {
    return StringsKt.lines(text);
  }

  /** regionMatches(thisOffset, other, otherOffset, length, ignoreCase). */
  public static boolean K0(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
    return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
  }

  /** removePrefix(prefix). */
  public static String L0(String text, CharSequence prefix) {
    return StringsKt.removePrefix(text, prefix);
  }

  /** removeSuffix(suffix). */
  public static String M0(String text, CharSequence suffix) {
    return StringsKt.removeSuffix(text, suffix);
  }

  /** replaceRange(startIndex, endIndex, replacement). */
  public static CharSequence N0(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
    return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
  }

  /** split(vararg chars) with the default mask (ignoreCase false, no limit). */
  public static List<String> Q0(CharSequence text, char[] delimiters, int mask) {
    return StringsKt.split(text, delimiters, false, 0);
  }

  /** split(vararg strings) with the default mask (ignoreCase false, no limit). */
  public static List<String> R0(CharSequence text, String[] delimiters, int mask) {
    return StringsKt.split(text, delimiters, false, 0);
  }

  /** startsWith(char). */
  public static boolean S0(CharSequence text, char c) {
    return StringsKt.startsWith(text, c, false);
  }

  /** substring(range). */
  public static String T0(String text, d9.b_2 range) {
    return text.substring(range.g, range.h + 1);
  }

  /** substringAfterLast(delimiter): the whole text when the delimiter is missing. */
  public static String V0(String text, char delimiter) {
    return StringsKt.substringAfterLast(text, delimiter, text);
  }

  /** substringBefore(delimiter): the whole text when the delimiter is missing. */
  public static String W0(String text, char delimiter) {
    return StringsKt.substringBefore(text, delimiter, text);
  }

  /** take(n). */
  public static String Y0(String text, int n) {
    return StringsKt.take(text, n);
  }

  /** takeLast(n). */
  public static String Z0(String text, int n) {
    return StringsKt.takeLast(text, n);
  }
}

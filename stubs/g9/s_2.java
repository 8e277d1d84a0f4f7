// Stand-in for kotlin.text.StringsKt (StringsJVM.kt part) under its shrunk name; each member hands on to kotlin-stdlib.
package g9;

import kotlin.text.StringsKt;

public class s_2 extends r_2 {
  /** endsWith(suffix). */
  public static boolean j0(String text, String suffix) {
    return StringsKt.endsWith(text, suffix, false);
  }

  /** equals(other, ignoreCase), null-safe. */
  public static boolean k0(String text, String other, boolean ignoreCase) {
    return StringsKt.equals(text, other, ignoreCase);
  }

  /** replace(oldChar, newChar). */
  public static String n0(String text, char oldChar, char newChar) {
    return StringsKt.replace(text, oldChar, newChar, false);
  }

  /** replace(oldValue, newValue). */
  public static String o0(String text, String oldValue, String newValue) {
    return StringsKt.replace(text, oldValue, newValue, false);
  }

  /** startsWith(prefix, ignoreCase). */
  public static boolean q0(String text, String prefix, boolean ignoreCase) {
    return StringsKt.startsWith(text, prefix, ignoreCase);
  }

  /** toIntOrNull(). */
  public static Integer r0(String text) {
    return StringsKt.toIntOrNull(text);
  }

  /** toLongOrNull(). */
  public static Long s0(String text) {
    return StringsKt.toLongOrNull(text);
  }
}

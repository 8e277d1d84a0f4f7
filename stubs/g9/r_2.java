// Stand-in for kotlin.text.StringsKt (StringNumberConversionsJVM.kt part) under its shrunk name.
package g9;

import kotlin.text.StringsKt;

public class r_2 {
  /** toDoubleOrNull(). */
  public static Double i0(String text) {
    return StringsKt.toDoubleOrNull(text);
  }
}

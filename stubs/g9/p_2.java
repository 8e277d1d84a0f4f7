// Stand-in for kotlin.text.StringsKt (StringBuilder.kt part) under its shrunk name.
package g9;

public class p_2 {
  /** clear(): empties the builder and returns it. */
  public static StringBuilder g0(StringBuilder builder) {
    builder.setLength(0);
    return builder;
  }
}

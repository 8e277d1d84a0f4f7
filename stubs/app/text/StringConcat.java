// Stand-in for an R8 outline string helper under a readable alias: appends both parts to the builder and returns its text.
package app.text;

public final class StringConcat {
  private StringConcat() {}

  public static String concat(StringBuilder builder, Object first, Object second) {
    return builder.append(first).append(second).toString();
  }
}

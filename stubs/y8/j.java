// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name: a(x, y) is areEqual, f(name) is
// throwUninitializedPropertyAccessException.
package y8;

public class j {
  protected j() {}

  public static boolean a(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  public static void f(String propertyName) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static boolean areEqual(Object first, Object second) {
    return a(first, second);
  }
}

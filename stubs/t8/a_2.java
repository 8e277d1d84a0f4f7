// Stand-in for kotlin.internal.jdk7's Android SDK probe under its shrunk name: a is Build.VERSION.SDK_INT,
// or null off Android.
package t8;

public final class a_2 {
  public static final Integer a;

  static {
    Integer level = null;
    try {
      Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
      if (value instanceof Integer) level = (Integer) value;
    } catch (Throwable ignored) {
      level = null;
    }
    a = level;
  }

  private a_2() {}
}

// Stand-in for kotlin.internal.PlatformImplementations.ReflectThrowable under its shrunk name: b is the
// reflective Throwable.getSuppressed method (null when the platform has none).
package s8;

import java.lang.reflect.Method;

public final class a_2 {
  public static final Method b;

  static {
    Method found = null;
    for (Method m : Throwable.class.getMethods()) {
      if (m.getName().equals("getSuppressed")) {
        found = m;
        break;
      }
    }
    b = found;
  }

  private a_2() {}
}

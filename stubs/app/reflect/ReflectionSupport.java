// Stand-in for Gson's internal ReflectionHelper (constructor description, record helper) under an app-looking name.
package app.reflect;

import java.lang.reflect.Constructor;

public final class ReflectionSupport {
  public static final app.records.RecordSupport RECORD_SUPPORT = new app.records.RecordSupport();

  private ReflectionSupport() {}

  public static String describe(Constructor<?> constructor) {
    StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('#')
        .append(constructor.getDeclaringClass().getSimpleName()).append('(');
    Class<?>[] p = constructor.getParameterTypes();
    for (int i = 0; i < p.length; i++) {
      if (i > 0) sb.append(", ");
      sb.append(p[i].getSimpleName());
    }
    return sb.append(')').toString();
  }
}

// Stand-in for Gson's ReflectionHelper.RecordHelper (record support on this JVM) under an app-looking name.
package app.records;

public class RecordSupport {
  public boolean isRecord(Class<?> type) {
    Class<?> s = type.getSuperclass();
    return s != null && "java.lang.Record".equals(s.getName());
  }
}

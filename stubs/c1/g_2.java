// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under its shrunk name: c(value) = canBeSaved.
package c1;

public interface g_2 {
  boolean c(Object value);

  /** consumeRestored(key) */
  Object e(String key);

  /** registerProvider(key, provider): the returned entry unregisters it. */
  runtime.Callback f(String key, Object valueProvider);

  /** performSave() */
  java.util.Map<String, java.util.List<Object>> d();
}

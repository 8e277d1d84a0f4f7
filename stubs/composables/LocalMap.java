// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under a readable alias (composables.LocalMap); behaviour is in b1.j.
package composables;

public class LocalMap extends composable.LocalMap {
  protected LocalMap(java.util.Map<Object, Object> values) {
    super(values);
  }
}

// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under a readable alias (composable.LocalMap); behaviour is in b1.j.
package composable;

public class LocalMap extends b1.CompositionContext {
  protected LocalMap(java.util.Map<Object, Object> values) {
    super(values);
  }
}

// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under a readable alias (app.locals.CompositionLocalMap); behaviour is in b1.j.
package app.locals;

public class CompositionLocalMap extends composables.LocalMap {
  protected CompositionLocalMap(java.util.Map<Object, Object> values) {
    super(values);
  }
}

// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under a readable alias (app.locals.LocalValues); behaviour is in b1.j.
package app.locals;

public class LocalValues extends app.locals.CompositionLocalMap {
  protected LocalValues(java.util.Map<Object, Object> values) {
    super(values);
  }
}

// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under a readable alias (app.compose.CompositionContext); behaviour is in b1.j.
package app.compose;

public class CompositionContext extends app.locals.LocalValues {
  protected CompositionContext(java.util.Map<Object, Object> values) {
    super(values);
  }
}

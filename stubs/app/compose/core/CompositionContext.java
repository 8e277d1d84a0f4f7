// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under a readable alias (app.compose.core.CompositionContext); behaviour is in b1.j.
package app.compose.core;

public class CompositionContext extends app.compose.CompositionContext {
  public CompositionContext(java.util.Map<Object, Object> values) {
    super(values);
  }
}

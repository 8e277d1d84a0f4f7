// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under a readable alias (b1.CompositionContext); behaviour is in b1.j.
package b1;

public class CompositionContext extends j {
  protected CompositionContext(java.util.Map<Object, Object> values) {
    super(values);
  }
}

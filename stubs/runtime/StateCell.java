// Stand-in for androidx.compose.runtime.MutableState under a readable alias (runtime.StateCell); the state classes of t0 implement it.
package runtime;

public interface StateCell extends app.compose.runtime.MutableState2 {
  Object getValue();

  void setValue(Object value);
}

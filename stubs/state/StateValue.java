// Stand-in for androidx.compose.runtime.MutableState under a readable alias (state.StateValue); the state classes of t0 implement it.
package state;

public interface StateValue extends t0.x0_2 {
  Object getValue();

  void setValue(Object value);
}

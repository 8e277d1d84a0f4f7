// Stand-in for androidx.compose.runtime.MutableState under a readable alias (runtime.MutableState2); the state classes of t0 implement it.
package runtime;

public interface MutableState2 extends StateCell, FloatState, ReadableState {
  Object getValue();

  void setValue(Object value);
}

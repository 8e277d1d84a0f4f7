// Stand-in for androidx.compose.runtime.MutableState under a readable alias (t0.MutableState2); the state classes of t0 implement it.
package t0;

public interface MutableState2 extends t0.x0_2 {
  Object getValue();

  void setValue(Object value);
}

// Stand-in for androidx.compose.runtime.MutableState under a readable alias (app.runtime.MutableState2); the state classes of t0 implement it.
package app.runtime;

public interface MutableState2 extends t0.x0_2 {
  Object getValue();

  void setValue(Object value);
}

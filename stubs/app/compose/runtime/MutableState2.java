// Stand-in for androidx.compose.runtime.MutableState under a readable alias (app.compose.runtime.MutableState2); the state classes of t0 implement it.
package app.compose.runtime;

public interface MutableState2 extends app.runtime.MutableState2 {
  Object getValue();

  void setValue(Object value);
}

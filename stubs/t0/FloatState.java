// Stand-in for androidx.compose.runtime.MutableFloatState under a readable alias (t0.FloatState); the state classes of t0 implement it.
package t0;

public interface FloatState {
  Object getValue();
}

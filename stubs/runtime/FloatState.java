// Stand-in for androidx.compose.runtime.MutableFloatState under a readable alias (runtime.FloatState); the state classes of t0 implement it.
package runtime;

public interface FloatState {
  Object getValue();
}

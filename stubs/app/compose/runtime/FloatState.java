// Stand-in for androidx.compose.runtime.MutableFloatState under a readable alias (app.compose.runtime.FloatState); the state classes of t0 implement it.
package app.compose.runtime;

public interface FloatState {
  Object getValue();
}

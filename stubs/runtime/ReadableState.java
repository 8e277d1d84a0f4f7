// Stand-in for androidx.compose.runtime.State under a readable alias (runtime.ReadableState); the state classes of t0 implement it.
package runtime;

public interface ReadableState {
  Object getValue();
}

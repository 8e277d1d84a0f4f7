// Stand-in for androidx.compose.runtime.MutableState under a readable alias (runtime.SnapshotValue); the state classes of t0 implement it.
package runtime;

public interface SnapshotValue extends t0.x0_2 {
  Object getValue();

  void setValue(Object value);
}

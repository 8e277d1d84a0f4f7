// Stand-in for androidx.compose.runtime.Recomposer.State under a readable alias (runtime.CoordinatorState); t0.q1_2 holds the values.
package runtime;

public class CoordinatorState extends t0.q1_2 {
  public static final t0.q1_2 ShutDown = t0.q1_2.ShutDown;
  public static final t0.q1_2 ShuttingDown = t0.q1_2.ShuttingDown;
  public static final t0.q1_2 Idle = t0.q1_2.Idle;
  public static final t0.q1_2 PendingWork = t0.q1_2.PendingWork;

  public CoordinatorState(String name, int ordinal) {
    super(name, ordinal);
  }
}

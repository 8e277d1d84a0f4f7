// Stand-in for androidx.compose.runtime.Recomposer.State under its shrunk name (ordered: ShutDown < ShuttingDown < Inactive <
// InactivePendingWork < Idle < PendingWork). The values are runtime.CoordinatorState instances, its readable alias.
package t0;

/**
 * Orders the recomposer states by ordinal; unlike Compose, where this is a Kotlin enum, it is a
 * plain class, so values(), valueOf and switching over it are unavailable.
 */
public class q1_2 implements Comparable<q1_2> {
  public static final q1_2 ShutDown = new runtime.CoordinatorState("ShutDown", 0);
  public static final q1_2 ShuttingDown = new runtime.CoordinatorState("ShuttingDown", 1);
  public static final q1_2 Inactive = new runtime.CoordinatorState("Inactive", 2);
  public static final q1_2 InactivePendingWork = new runtime.CoordinatorState("InactivePendingWork", 3);
  public static final q1_2 Idle = new runtime.CoordinatorState("Idle", 4);
  public static final q1_2 PendingWork = new runtime.CoordinatorState("PendingWork", 5);

  private final String name;
  private final int ordinal;

  protected q1_2(String name, int ordinal) {
    this.name = name;
    this.ordinal = ordinal;
  }

  public final int ordinal() {
    return ordinal;
  }

  public final String name() {
    return name;
  }

  @Override
  public final int compareTo(q1_2 o) {
    return Integer.compare(ordinal, o.ordinal);
  }

  @Override
  public String toString() {
    return name;
  }
}

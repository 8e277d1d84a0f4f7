// Stand-in for androidx.compose.runtime.snapshots.Snapshot (its read observer) under an invented name.
package state;

public class Session {
  public final functions.Consumer2 readObserver;

  public Session(functions.Consumer2 readObserver) { this.readObserver = readObserver; }

  /** readObserver. */
  public functions.Consumer2 prompt() { return readObserver; }
}

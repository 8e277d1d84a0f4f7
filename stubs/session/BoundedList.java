// Stand-in for androidx.compose.runtime.snapshots.Snapshot's current-snapshot handling (withoutReadObservation's currentSnapshot,
// makeCurrentNonObservable and restoreNonObservable) under a readable alias: a per-thread current snapshot that can be swapped and restored.
package session;

public final class BoundedList {
  private static final ThreadLocal<Object> CURRENT = new ThreadLocal<>();

  private BoundedList() {}

  /** currentSnapshot(): the snapshot current on this thread (none until one is made current). */
  @SuppressWarnings("unchecked")
  public static <T> T currentSession() { return (T) CURRENT.get(); }

  /** makeCurrentNonObservable(): makes session current and returns the one it replaces. */
  public static Object lockOf(Object session) {
    Object previous = CURRENT.get();
    CURRENT.set(session);
    return previous;
  }

  /** restoreNonObservable(session, previous, readObserver): puts the previous snapshot back as current. */
  public static void restoreSession(Object session, Object previous, Object readObserver) {
    if (previous == null) CURRENT.remove();
    else CURRENT.set(previous);
  }
}

// Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl under its shrunk name: a state object that records which
// kinds of reader (composition 1, other observers 2/4) read it.
package d1;

public class c0_2 {
  private final java.util.concurrent.atomic.AtomicInteger readerKinds = new java.util.concurrent.atomic.AtomicInteger();

  /** isReadIn(kind) */
  public boolean c(int kind) {
    return (readerKinds.get() & kind) != 0;
  }

  /** recordReadIn(kind) */
  public void d(int kind) {
    readerKinds.getAndUpdate(v -> v | kind);
  }
}

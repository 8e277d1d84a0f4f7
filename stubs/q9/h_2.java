// Stand-in for kotlinx.coroutines.sync.SemaphoreKt under its shrunk name: a is the queue segment size
// (system property kotlinx.coroutines.semaphore.segmentSize, 16 when unset).
package q9;

public final class h_2 {
  public static final int a = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

  private h_2() {}
}

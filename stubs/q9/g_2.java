// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl under its shrunk name: a semaphore with the given permits.
package q9;

public class g_2 extends f_2 implements kotlinx.coroutines.sync.Semaphore {
  public g_2(int permits) {
    super(permits, 0);
  }

  public g_2(int permits, int acquiredPermits) {
    super(permits, acquiredPermits);
  }
}

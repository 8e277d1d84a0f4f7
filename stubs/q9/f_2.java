// Stand-in for kotlinx.coroutines.sync.SemaphoreAndMutexImpl under its shrunk name: b() is release().
package q9;

public class f_2 extends kotlinx.coroutines.sync.SemaphoreAndMutexImpl {
  public f_2(int permits, int acquiredPermits) {
    super(permits, acquiredPermits);
  }

  public final void b() {
    release();
  }
}

// Stand-in for androidx.compose.foundation.MutatorMutex under its shrunk name: the current mutator a, the lock b; a(mutex, mutator) is tryMutateOrCancel.
package v;

import java.util.concurrent.atomic.AtomicReference;

public final class t0_2 {
  public final AtomicReference<s0_2> a = new AtomicReference<>();
  public final q9.b_2 b = new q9.b_2();

  public t0_2() {}

  /** tryMutateOrCancel: installs the mutator, cancelling a lower-priority one; throws if a higher-priority one runs. */
  public static void a(t0_2 mutex, s0_2 mutator) {
    while (true) {
      s0_2 old = mutex.a.get();
      if (old == null || mutator.c(old)) {
        if (mutex.a.compareAndSet(old, mutator)) {
          if (old != null) old.d();
          return;
        }
      } else {
        throw new java.util.concurrent.CancellationException("Current mutation had a higher priority");
      }
    }
  }
}

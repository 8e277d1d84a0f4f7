// Stand-in for androidx.compose.foundation.MutatorMutex.Mutator under its shrunk name: a mutation's priority and job.
package v;

public final class s0_2 {
  public final q0_2 a;
  public final kotlinx.coroutines.Job b;

  public s0_2(q0_2 priority, kotlinx.coroutines.Job job) {
    this.a = priority;
    this.b = job;
  }

  /** canInterrupt(other): a mutation of at least the other's priority may cancel it. */
  public boolean c(s0_2 other) {
    return a.compareTo(other.a) >= 0;
  }

  /** cancel(): cancels the job with a MutationInterruptedException-like cancellation. */
  public void d() {
    b.cancel(new java.util.concurrent.CancellationException("Mutation interrupted"));
  }
}

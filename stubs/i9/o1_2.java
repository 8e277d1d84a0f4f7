// Stand-in for kotlinx.coroutines.SupervisorJobImpl (a CompletableJob) under its shrunk name: a job whose
// children fail on their own without cancelling it.
package i9;

public class o1_2 extends kotlinx.coroutines.JobImpl implements z0_2 {
  public o1_2(kotlinx.coroutines.Job parent) {
    super(parent);
  }

  @Override
  public boolean childCancelled(Throwable cause) {
    return false;
  }
}

// Stand-in for kotlinx.coroutines.Job under its shrunk name: it is kotlinx's Job; b(cause) is cancel,
// n(handler) invokeOnCompletion, l(cont) join.
package i9;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface z0_2 extends Job, o8.g_2 {
  /** cancel(cause). */
  default void b(CancellationException cause) {
    cancel(cause);
  }

  /** invokeOnCompletion(handler). */
  @SuppressWarnings({"rawtypes", "unchecked"})
  default DisposableHandle n(Function1 handler) {
    return invokeOnCompletion(handler);
  }

  /** join(). */
  @SuppressWarnings({"rawtypes", "unchecked"})
  default Object l(Continuation<?> cont) {
    return join((Continuation) cont);
  }

  /** The given job under this name (itself when it already is one, else a view that hands on to it). */
  static z0_2 of(Job job) {
    if (job == null || job instanceof z0_2) return (z0_2) job;
    return new View(job);
  }

  /** A kotlinx job seen as a z0_2: every call goes to the job it wraps. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  final class View implements z0_2 {
    public final Job job;

    View(Job job) {
      this.job = job;
    }

    @Override public Job getParent() { return job.getParent(); }
    @Override public boolean isActive() { return job.isActive(); }
    @Override public boolean isCompleted() { return job.isCompleted(); }
    @Override public boolean isCancelled() { return job.isCancelled(); }
    @Override public CancellationException getCancellationException() { return job.getCancellationException(); }
    @Override public boolean start() { return job.start(); }
    @Override public void cancel(CancellationException cause) { job.cancel(cause); }
    /** Kotlin hides this old form from Java; kept for callers compiled against it. */
    public void cancel() { job.cancel((CancellationException) null); }
    public boolean cancel(Throwable cause) { job.cancel(cause instanceof CancellationException ? (CancellationException) cause : null); return true; }
    @Override public kotlin.sequences.Sequence<Job> getChildren() { return job.getChildren(); }
    @Override public ChildHandle attachChild(ChildJob child) { return job.attachChild(child); }
    @Override public Object join(Continuation cont) { return job.join(cont); }
    @Override public kotlinx.coroutines.selects.SelectClause0 getOnJoin() { return job.getOnJoin(); }
    @Override public DisposableHandle invokeOnCompletion(Function1 handler) { return job.invokeOnCompletion(handler); }
    @Override public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) { return job.invokeOnCompletion(onCancelling, invokeImmediately, handler); }
    @Override public Job plus(Job other) { return other; }
    @Override public CoroutineContext.Key<?> getKey() { return job.getKey(); }
    @Override public CoroutineContext.Element get(CoroutineContext.Key key) { return job.get(key); }
    @Override public Object fold(Object initial, Function2 operation) { return job.fold(initial, operation); }
    @Override public CoroutineContext minusKey(CoroutineContext.Key key) { return job.minusKey(key); }
    @Override public CoroutineContext plus(CoroutineContext context) { return job.plus(context); }
    @Override public boolean equals(Object o) { return o == this || o == job || (o instanceof View && ((View) o).job == job); }
    @Override public int hashCode() { return job.hashCode(); }
    @Override public String toString() { return job.toString(); }
  }
}

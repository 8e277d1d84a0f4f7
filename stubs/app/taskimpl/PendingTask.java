// Stand-in for the Play services Task implementation (lock, completion flag, result, listener queue) under an app-looking name.
package app.taskimpl;

public class PendingTask implements app.ime.selection.SelectionListener {
  public final Object lock = new Object();
  public boolean complete;
  public Object result;
  public Exception exception;
  /** The completion listener queue (read by callers as their own queue type). */
  public Object listeners;

  public void ensureNotComplete() {
    if (complete) throw new IllegalStateException("Task is already complete");
  }

  public boolean isComplete() {
    synchronized (lock) { return complete; }
  }

  public Object getResult() {
    synchronized (lock) {
      if (!complete) throw new IllegalStateException("Task is not yet complete");
      if (exception != null) throw new RuntimeException(exception);
      return result;
    }
  }

  public void setResult(Object value) {
    synchronized (lock) {
      ensureNotComplete();
      complete = true;
      result = value;
    }
  }

  public void setException(Exception e) {
    synchronized (lock) {
      ensureNotComplete();
      complete = true;
      exception = e;
    }
  }
}

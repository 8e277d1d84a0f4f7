// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (holds its task) under an app-looking name.
package app.tasks;

public class CompletionSource {
  public final app.taskimpl.PendingTask task = new app.taskimpl.PendingTask();

  public void setResult(Object result) { task.setResult(result); }

  public void setException(Exception e) { task.setException(e); }
}

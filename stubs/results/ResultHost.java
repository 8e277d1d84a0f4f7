// Stand-in for com.google.android.gms.tasks.OnCompleteListener (the cleanup listener of a pending task).
package results;

public interface ResultHost {
  /** onComplete(task). */
  void unregisterListener(app.ime.selection.SelectionListener task);
}

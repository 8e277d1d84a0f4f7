// Stand-in for com.google.android.gms.tasks.Task (implemented by the app.taskimpl.PendingTask stand-in) under an app-looking name.
package app.ime.selection;

public interface SelectionListener {
  boolean isComplete();

  Object getResult();
}

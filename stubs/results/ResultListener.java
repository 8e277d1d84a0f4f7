// Stand-in for a Play services task-completion listener: told the task failed with an ApiException.
package results;

public interface ResultListener {
  void onResult(Exception exception);
}

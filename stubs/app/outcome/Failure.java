// Stand-in for kotlin.Result.Failure under the name app.outcome.Failure: a k8.f_2 holding its exception.
package app.outcome;

public class Failure extends k8.f_2 {
  public Failure(Throwable exception) {
    super(exception);
  }
}

// Stand-in for kotlin.Result.Failure under the name base.Failure: a k8.f_2 holding its exception.
package base;

public class Failure extends k8.f_2 {
  public Failure(Throwable exception) {
    super(exception);
  }
}

// Stand-in for kotlin.Result.Failure under the name k8.Failure: a k8.f_2 holding its exception.
package k8;

public class Failure extends k8.f_2 {
  public Failure(Throwable exception) {
    super(exception);
  }
}

// Stand-in for kotlin.Result.Failure under the name types.Failure: a k8.f_2 holding its exception.
package types;

public class Failure extends k8.f_2 {
  public Failure(Throwable exception) {
    super(exception);
  }
}

// Stand-in for kotlin.Pair under the name app.util.types.FloatPoint: a core.FloatPoint (so a k8.e_2).
package app.util.types;

public class FloatPoint extends core.FloatPoint {

  public FloatPoint(Object first, Object second) {
    super(first, second);
  }
}

// Stand-in for kotlin.Pair under the name types.FloatPoint: a k8.e_2 (first g, second h).
package types;

public class FloatPoint extends k8.e_2 {
  /** The first value (x) and the second value (y), the same objects as g and h. */
  public final Object x;
  public final Object y;

  public FloatPoint(Object first, Object second) {
    super(first, second);
    this.x = first;
    this.y = second;
  }
}

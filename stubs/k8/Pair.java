// Stand-in for kotlin.Pair under the name k8.Pair: a k8.e_2 (first g, second h).
package k8;

public class Pair extends k8.e_2 {
  public Pair(Object first, Object second) {
    super(first, second);
  }
}

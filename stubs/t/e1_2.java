// Stand-in for androidx.compose.animation.core.TwoWayConverter under its shrunk name: a = convertToVector, b = convertFromVector.
package t;

public final class e1_2 {
  public final x8.l_2 a;
  public final x8.l_2 b;

  public e1_2(x8.l_2 convertToVector, x8.l_2 convertFromVector) {
    this.a = convertToVector;
    this.b = convertFromVector;
  }
}

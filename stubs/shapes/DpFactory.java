// Stand-in for RoundedCornerShape(dp) under a readable alias (rounded).
package shapes;

public final class DpFactory {
  private DpFactory() {}

  public static shape.RoundedShape rounded(float radius) {
    return shape.Shapes.rounded(radius);
  }
}

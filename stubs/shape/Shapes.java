// Stand-in for RoundedCornerShape(dp) / CircleShape under a readable alias: rounded(dp), pill() and CIRCLE (50%).
package shape;

public final class Shapes {
  public static final RoundedShape CIRCLE = new RoundedShape(50f, 50f, 50f, 50f, true);

  private Shapes() {}

  public static RoundedShape rounded(float radius) {
    return new RoundedShape(radius, radius, radius, radius, false);
  }

  public static RoundedShape pill() {
    return new RoundedShape(50f, 50f, 50f, 50f, true);
  }
}

// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its shrunk name: a = CircleShape, a(dp) = RoundedCornerShape(dp), b(...) = RoundedCornerShape(per corner, with default mask).
package g0;

public final class e_2 {
  /** CircleShape = RoundedCornerShape(50%). */
  public static final d_2 a = new d_2(50f, 50f, 50f, 50f, true);

  private e_2() {}

  public static d_2 a(float size) {
    return new d_2(size, size, size, size, false);
  }

  public static d_2 b(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
    if ((mask & 1) != 0) topStart = 0f;
    if ((mask & 2) != 0) topEnd = 0f;
    if ((mask & 4) != 0) bottomEnd = 0f;
    if ((mask & 8) != 0) bottomStart = 0f;
    return new d_2(topStart, topEnd, bottomEnd, bottomStart, false);
  }
}

// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under a readable alias (extends g0.d_2).
package shape;

public class RoundedShape extends g0.d_2 {
  public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
    super(topStart, topEnd, bottomEnd, bottomStart, percent);
  }
}

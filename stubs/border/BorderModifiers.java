// Stand-in for androidx.compose.foundation.BorderKt Modifier.border(width, color, shape) under a readable alias.
package border;

public final class BorderModifiers {
  private BorderModifiers() {}

  public static f1.q_2 border(f1.Modifier modifier, float width, long color, Object shape) {
    return androidx.compose.foundation.a_2.c(modifier, width, color, shape);
  }
}

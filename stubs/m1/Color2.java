// Stand-in for androidx.compose.ui.graphics.Color (boxed) under a readable alias, with copy(alpha) as withAlpha.
package m1;

public class Color2 extends q_2 {
  public Color2(long value) { super(value); }

  public static long withAlpha(float alpha, long color) { return q_2.b(alpha, color); }
}

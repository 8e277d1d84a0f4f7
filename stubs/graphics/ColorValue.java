// Stand-in for androidx.compose.ui.graphics.Color (boxed) under a readable alias: `value` is the packed color (same as m1.q_2.a).
package graphics;

public class ColorValue extends m1.q_2 {
  public static final long WHITE = m1.q_2.c;

  public final long value;

  public ColorValue(long value) {
    super(value);
    this.value = value;
  }

  public static long withAlpha(float alpha, long color) { return m1.q_2.b(alpha, color); }
}

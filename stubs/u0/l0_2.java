// Stand-in for androidx.compose.foundation.CanvasKt under its shrunk name: a() is Canvas(modifier, onDraw) = Spacer(modifier.drawBehind(onDraw)).
package u0;

public final class l0_2 {
  /** Modifier.drawBehind(onDraw): keeps the DrawScope block on the node. */
  public static final class DrawBehindElement implements f1.q_2 {
    public final x8.l_2 onDraw;

    public DrawBehindElement(x8.l_2 onDraw) { this.onDraw = onDraw; }

    @Override public boolean equals(Object o) { return o instanceof DrawBehindElement && ((DrawBehindElement) o).onDraw == onDraw; }

    @Override public int hashCode() { return System.identityHashCode(onDraw); }

    @Override public String toString() { return "drawBehind"; }
  }

  private l0_2() {}

  public static void a(f1.Modifier modifier, x8.l_2 onDraw, t0.r_2 composer, int changed) {
    a0.f_2.b(((f1.q_2) modifier).e(new DrawBehindElement(onDraw)), composer);
  }
}

// Stand-in for androidx.compose.animation.core.TweenSpec under its shrunk name: duration (a), delay (b), easing (c).
package t;

public final class d1_2 implements j {
  public final int a;
  public final int b;
  public final u_2 c;

  public d1_2(int durationMillis, int delay, u_2 easing) {
    this.a = durationMillis;
    this.b = delay;
    this.c = easing;
  }

  /** Value fraction at playTime ms. */
  public float fraction(long playTimeMillis) {
    long t = Math.max(0, Math.min(playTimeMillis - b, a));
    float f = a == 0 ? 1f : (float) t / a;
    return c.a(f);
  }

  @Override public long durationMillis() { return a + b; }

  @Override public boolean equals(Object o) {
    return o instanceof d1_2 && ((d1_2) o).a == a && ((d1_2) o).b == b && ((d1_2) o).c.equals(c);
  }

  @Override public int hashCode() { return (a * 31 + c.hashCode()) * 31 + b; }
}

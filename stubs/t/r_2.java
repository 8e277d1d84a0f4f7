// Stand-in for androidx.compose.animation.core.CubicBezierEasing under its shrunk name: solves the curve for x and returns y.
package t;

public final class r_2 implements u_2 {
  public final float a, b, c, d;

  public r_2(float a, float b, float c, float d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  private static float bezier(float p1, float p2, float t) {
    float u = 1f - t;
    return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
  }

  @Override
  public float a(float fraction) {
    if (fraction <= 0f) return 0f;
    if (fraction >= 1f) return 1f;
    float lo = 0f, hi = 1f, t = fraction;
    for (int i = 0; i < 40; i++) {
      t = (lo + hi) / 2f;
      float x = bezier(a, c, t);
      if (Math.abs(x - fraction) < 1e-6f) break;
      if (x < fraction) lo = t; else hi = t;
    }
    return bezier(b, d, t);
  }

  @Override public boolean equals(Object o) {
    return o instanceof r_2 && ((r_2) o).a == a && ((r_2) o).b == b && ((r_2) o).c == c && ((r_2) o).d == d;
  }

  @Override public int hashCode() { return java.util.Objects.hash(a, b, c, d); }
  @Override public String toString() { return "CubicBezierEasing(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ")"; }
}

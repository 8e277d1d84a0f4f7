// Stand-in for androidx.compose.ui.geometry.Rect under its shrunk name (left a, top b, right c, bottom d).
package l1;

public final class c_2 implements androidx.compose.ui.geometry.Rect {
  public static final c_2 ZERO = new c_2(0f, 0f, 0f, 0f);

  public final float a, b, c, d;

  public c_2(float left, float top, float right, float bottom) {
    this.a = left;
    this.b = top;
    this.c = right;
    this.d = bottom;
  }

  /** contains(offset) */
  public boolean a(long offset) {
    float x = b_2.x(offset), y = b_2.y(offset);
    return x >= a && x < c && y >= b && y < d;
  }

  /** center */
  public long b() { return b_2.pack(a + (c - a) / 2f, b + (d - b) / 2f); }

  /** width */
  public float c() { return c - a; }

  /** height */
  public float d() { return d - b; }

  /** size (packed) */
  public long e() { return e_2.pack(c - a, d - b); }

  /** topLeft (packed) */
  public long f() { return b_2.pack(a, b); }

  /** translate(offset) */
  public c_2 g(long offset) {
    float dx = b_2.x(offset), dy = b_2.y(offset);
    return new c_2(a + dx, b + dy, c + dx, d + dy);
  }

  /** intersect(other) */
  public c_2 h(c_2 o) {
    return new c_2(Math.max(a, o.a), Math.max(b, o.b), Math.min(c, o.c), Math.min(d, o.d));
  }

  /** intersect(other), under the name the bring-into-view queue calls it. */
  public c_2 g(c_2 o) {
    return h(o);
  }

  /** overlaps(other) */
  public boolean i(c_2 o) {
    if (c <= o.a || o.c <= a) return false;
    return !(d <= o.b || o.d <= b);
  }

  /** translate(dx, dy) */
  public c_2 j(float dx, float dy) { return new c_2(a + dx, b + dy, c + dx, d + dy); }

  /** isEmpty */
  public boolean k() { return a >= c || b >= d; }

  @Override public boolean equals(Object o) {
    if (!(o instanceof c_2)) return false;
    c_2 r = (c_2) o;
    return Float.compare(r.a, a) == 0 && Float.compare(r.b, b) == 0 && Float.compare(r.c, c) == 0 && Float.compare(r.d, d) == 0;
  }

  @Override public int hashCode() {
    return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
  }

  @Override public String toString() {
    return "Rect.fromLTRB(" + b_2.g0.fixed(a) + ", " + b_2.g0.fixed(b) + ", " + b_2.g0.fixed(c) + ", " + b_2.g0.fixed(d) + ")";
  }

  /** Rect.left/top/right/bottom (for the real-named androidx.compose.ui.geometry.Rect). */
  @Override public float getLeft() { return a; }
  @Override public float getTop() { return b; }
  @Override public float getRight() { return c; }
  @Override public float getBottom() { return d; }
}

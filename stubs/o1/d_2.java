// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under its shrunk name: size c(), drawContext A(), density; the static $default draw calls record and draw nothing.
package o1;

public interface d_2 extends b3.c_2, DrawScope, drawing.DrawScope, drawing.DrawingScope {
  /** size (packed Size) */
  long c();

  /** drawContext */
  b1.n_2 A();

  /** layoutDirection */
  default b3.m_2 getLayoutDirection() { return b3.m_2.Ltr; }

  /** center */
  default long N() {
    long s = c();
    return l1.b_2.pack(l1.e_2.width(s) / 2f, l1.e_2.height(s) / 2f);
  }

  @Override default long getSize() { return c(); }
  @Override default long size() { return c(); }
  @Override default float toPx(float dp) { return r(dp); }

  /** Called for every draw request; implementations may keep it (nothing is rendered). */
  default void onDraw(String op, Object... args) {}

  /** drawPath$default(scope, path, color, style, mask) */
  static void m0(d_2 s, m1.h_2 path, long color, f_2 style, int mask) {
    s.onDraw("drawPath", path, color, (mask & 8) != 0 || style == null ? f_2.b : style);
  }

  /** drawLine$default(scope, color, start, end, strokeWidth, mask) */
  static void d0(d_2 s, long color, long start, long end, float strokeWidth, int mask) {
    s.onDraw("drawLine", color, start, end, (mask & 8) != 0 ? 0f : strokeWidth);
  }

  /** drawCircle$default(scope, color, radius, center, style, mask) */
  static void y(d_2 s, long color, float radius, long center, f_2 style, int mask) {
    long size = s.c();
    float r = (mask & 2) != 0 ? l1.e_2.b(size) / 2f : radius;
    long c = (mask & 4) != 0 ? s.N() : center;
    s.onDraw("drawCircle", color, r, c, (mask & 16) != 0 || style == null ? f_2.b : style);
  }

  /** drawRoundRect$default(scope, color, topLeft, size, cornerRadius, style, mask) */
  static void U(d_2 s, long color, long topLeft, long size, long cornerRadius, f_2 style, int mask) {
    long tl = (mask & 2) != 0 ? 0L : topLeft;
    long sz = (mask & 4) != 0 ? offsetSize(s.c(), tl) : size;
    long cr = (mask & 8) != 0 ? 0L : cornerRadius;
    s.onDraw("drawRoundRect", color, tl, sz, cr, (mask & 16) != 0 || style == null ? f_2.b : style);
  }

  /** drawRect$default(scope, color, topLeft, size, mask) */
  static void i(d_2 s, long color, long topLeft, long size, int mask) {
    long tl = (mask & 2) != 0 ? 0L : topLeft;
    long sz = (mask & 4) != 0 ? offsetSize(s.c(), tl) : size;
    s.onDraw("drawRect", color, tl, sz);
  }

  /** drawRect$default(scope, brush, topLeft, size, alpha, style, mask) */
  static void l(d_2 s, m1.j0_2 brush, long topLeft, long size, float alpha, f_2 style, int mask) {
    long tl = (mask & 2) != 0 ? 0L : topLeft;
    long sz = (mask & 4) != 0 ? offsetSize(s.c(), tl) : size;
    s.onDraw("drawRect", brush, tl, sz, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 || style == null ? f_2.b : style);
  }

  /** drawArc$default(scope, color, startAngle, sweepAngle, topLeft, size, style, mask) */
  static void b0(d_2 s, long color, float startAngle, float sweepAngle, long topLeft, long size, f_2 style, int mask) {
    long tl = (mask & 16) != 0 ? 0L : topLeft;
    long sz = (mask & 32) != 0 ? offsetSize(s.c(), tl) : size;
    s.onDraw("drawArc", color, startAngle, sweepAngle, tl, sz, (mask & 128) != 0 || style == null ? f_2.b : style);
  }

  /** size.offsetSize(offset) */
  static long offsetSize(long size, long offset) {
    return l1.e_2.pack(l1.e_2.width(size) - l1.b_2.x(offset), l1.e_2.height(size) - l1.b_2.y(offset));
  }
}

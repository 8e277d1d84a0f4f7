// Stand-in for androidx.compose.ui.graphics.AndroidPath under its shrunk name: wraps an android Path (a) and tracks the bounds of its points.
package m1;

public class h_2 implements Path2, graphics.Path2, app.graphics.Path2 {
  public final android.graphics.Path a;
  /** the reusable transform matrix (null until first needed) */
  public android.graphics.Matrix d;
  private float minX = Float.POSITIVE_INFINITY, minY = Float.POSITIVE_INFINITY;
  private float maxX = Float.NEGATIVE_INFINITY, maxY = Float.NEGATIVE_INFINITY;
  private float lastX, lastY;

  public h_2(android.graphics.Path path) { this.a = path; }

  public h_2() { this(new android.graphics.Path()); }

  private void point(float x, float y) {
    minX = Math.min(minX, x);
    minY = Math.min(minY, y);
    maxX = Math.max(maxX, x);
    maxY = Math.max(maxY, y);
    lastX = x;
    lastY = y;
  }

  /** moveTo */
  public void d(float x, float y) { a.moveTo(x, y); point(x, y); }

  /** lineTo */
  public void c(float x, float y) { a.lineTo(x, y); point(x, y); }

  /** relativeLineTo */
  public void e(float dx, float dy) { a.rLineTo(dx, dy); point(lastX + dx, lastY + dy); }

  /** quadraticTo */
  public void f(float x1, float y1, float x2, float y2) { a.quadTo(x1, y1, x2, y2); point(x1, y1); point(x2, y2); }

  /** cubicTo */
  public void g(float x1, float y1, float x2, float y2, float x3, float y3) {
    a.cubicTo(x1, y1, x2, y2, x3, y3);
    point(x1, y1);
    point(x2, y2);
    point(x3, y3);
  }

  /** close */
  public void b() { a.close(); }

  /** reset */
  public void h() {
    a.reset();
    minX = minY = Float.POSITIVE_INFINITY;
    maxX = maxY = Float.NEGATIVE_INFINITY;
  }

  @Override public void moveTo(float x, float y) { d(x, y); }
  @Override public void lineTo(float x, float y) { c(x, y); }
  @Override public void quadTo(float x1, float y1, float x2, float y2) { f(x1, y1, x2, y2); }
  @Override public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) { g(x1, y1, x2, y2, x3, y3); }
  @Override public void close() { b(); }

  /** addRoundRect(path, roundRect) */
  public static void a(h_2 path, l1.RoundRect r) {
    float[] radii = {
      Float.intBitsToFloat((int) (r.topLeft >> 32)), Float.intBitsToFloat((int) r.topLeft),
      Float.intBitsToFloat((int) (r.topRight >> 32)), Float.intBitsToFloat((int) r.topRight),
      Float.intBitsToFloat((int) (r.bottomRight >> 32)), Float.intBitsToFloat((int) r.bottomRight),
      Float.intBitsToFloat((int) (r.bottomLeft >> 32)), Float.intBitsToFloat((int) r.bottomLeft)
    };
    path.a.addRoundRect(new android.graphics.RectF(r.left, r.top, r.right, r.bottom), radii, android.graphics.Path.Direction.CCW);
    path.point(r.left, r.top);
    path.point(r.right, r.bottom);
  }

  /** addRect */
  public void i(l1.c_2 rect) {
    a.addRect(rect.a, rect.b, rect.c, rect.d, android.graphics.Path.Direction.CCW);
    point(rect.a, rect.b);
    point(rect.c, rect.d);
  }

  /** getBounds */
  public l1.c_2 bounds() {
    // Bounds come only from points passed through these methods; Compose's AndroidPath measures
    // the android Path itself, so drawing straight on a is missed here.
    if (minX > maxX) return l1.c_2.ZERO;
    return new l1.c_2(minX, minY, maxX, maxY);
  }
}

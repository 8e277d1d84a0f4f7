// Stand-in for androidx.compose.ui.graphics.Canvas (AndroidCanvas) under its shrunk name: wraps the android Canvas (a) the draw calls go to.
package m1;

public class o implements app.graphics.DrawCanvas {
  public android.graphics.Canvas a;

  public o(android.graphics.Canvas canvas) { this.a = canvas; }

  public o() { this(new android.graphics.Canvas()); }

  /** save */
  public void m() { a.save(); }

  /** restore */
  public void j() { a.restore(); }

  @Override public void translate(float dx, float dy) { a.translate(dx, dy); }
  @Override public void scale(float sx, float sy) { a.scale(sx, sy); }
  @Override public void rotate(float degrees) { a.rotate(degrees); }

  /** clipPath */
  @Override public void clipPath(app.graphics.Path2 path) { a.clipPath(((h_2) path).a); }
}

// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its shrunk name: density, size, draw context (h) and the draw requests it got.
package o1;

public class b_2 implements d_2 {
  public final b3.c_2 density;
  public long size;
  public b1.n_2 h;
  public b3.m_2 layoutDirection = b3.m_2.Ltr;
  /** Every draw request, in order (op name and arguments); nothing is rendered. */
  public final java.util.List<Object[]> ops = new java.util.ArrayList<>();

  public b_2(b3.c_2 density, long size, b1.n_2 drawContext) {
    this.density = density;
    this.size = size;
    this.h = drawContext;
  }

  @Override public float h() { return density.h(); }
  @Override public float e() { return density.e(); }
  /** A scope drawing into a fresh (unbacked) canvas of the given size. */
  public b_2(b3.c_2 density, long size) {
    this(density, size, new b1.n_2(new m1.o(), size));
  }

  /** size: the draw context's size (callers change it through G and restore it), else the size given. */
  @Override public long c() { return h != null ? h.p() : size; }
  @Override public b1.n_2 A() { return h; }
  @Override public b3.m_2 getLayoutDirection() { return layoutDirection; }

  @Override public void onDraw(String op, Object... args) {
    Object[] entry = new Object[args.length + 1];
    entry[0] = op;
    System.arraycopy(args, 0, entry, 1, args.length);
    ops.add(entry);
  }

  /** drawImage(image, colorFilter) */
  public void d(m1.f_2 image, m1.k_2 colorFilter) { onDraw("drawImage", image, colorFilter); }
}

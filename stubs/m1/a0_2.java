// Stand-in for androidx.compose.ui.graphics.Outline.Generic under its shrunk name: an outline given by a path (a).
package m1;

public final class a0_2 extends m_2 {
  public final h_2 a;

  public a0_2(h_2 path) { this.a = path; }

  @Override public l1.c_2 bounds() { return a.bounds(); }
}

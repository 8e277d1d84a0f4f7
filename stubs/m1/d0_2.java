// Stand-in for the Shape type of androidx.compose.ui.graphics.RectangleShape under its shrunk name; by default the outline is the whole size.
package m1;

public interface d0_2 extends h0_2 {
  @Override
  default m_2 a(long size, b3.m_2 layoutDirection, b3.c_2 density) {
    return new m_2.Rectangle(new l1.c_2(0f, 0f, l1.e_2.width(size), l1.e_2.height(size)));
  }
}

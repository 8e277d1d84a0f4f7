// Stand-in for androidx.compose.ui.graphics.Shape under its shrunk name: a(size, layoutDirection, density) = createOutline.
package m1;

public interface h0_2 {
  m_2 a(long size, b3.m_2 layoutDirection, b3.c_2 density);
}

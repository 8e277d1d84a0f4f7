// Stand-in for androidx.compose.ui.unit.LayoutDirection under its shrunk name.
package b3;

public enum m_2 implements KeyOutline {
  Ltr,
  Rtl
}

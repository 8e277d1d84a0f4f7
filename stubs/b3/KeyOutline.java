// Stand-in for androidx.compose.ui.unit.LayoutDirection under a readable alias (implemented by the enum b3.m_2).
package b3;

public interface KeyOutline extends java.io.Serializable {
}

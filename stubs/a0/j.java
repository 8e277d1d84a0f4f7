// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under its shrunk name.
package a0;

public interface j extends g_2, l_2.Horizontal {}

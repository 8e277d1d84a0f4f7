// Stand-in for androidx.compose.ui.Alignment.Vertical under a readable alias; f1.g_2 implements it.
package ui;

public interface VerticalAlignment {}

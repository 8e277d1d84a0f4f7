// Stand-in for androidx.compose.ui.Alignment.Vertical (a row's alignment) under a readable alias; f1.g_2 implements it.
package app.ui;

public interface RowAlignment {}

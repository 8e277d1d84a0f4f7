// Stand-in for androidx.compose.ui.Alignment.Horizontal (a column's alignment) under a readable alias; f1.f_2 implements it.
package app.ui;

public interface ColumnAlignment {}

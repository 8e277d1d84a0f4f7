// Stand-in for androidx.compose.ui.Alignment under a readable alias; f1.h_2 implements it.
package app.ui;

public interface BoxAlignment {}

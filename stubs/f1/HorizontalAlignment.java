// Stand-in for androidx.compose.ui.Alignment.Horizontal under a readable alias; f1.f_2 implements it.
package f1;

public interface HorizontalAlignment {}

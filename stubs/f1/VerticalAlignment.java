// Stand-in for androidx.compose.ui.Alignment.Vertical under a readable alias; f1.g_2 implements it.
package f1;

public interface VerticalAlignment {}

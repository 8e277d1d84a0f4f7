// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under a readable alias; a0.g_2 extends it.
package layout;

public interface VerticalArrangement {}

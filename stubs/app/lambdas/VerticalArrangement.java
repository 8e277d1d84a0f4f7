// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under a readable alias; a0.g_2 extends it.
package app.lambdas;

public interface VerticalArrangement {}

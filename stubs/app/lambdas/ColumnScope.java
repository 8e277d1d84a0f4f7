// Stand-in for androidx.compose.foundation.layout.ColumnScope under a readable alias; a0.z_2 implements it.
package app.lambdas;

public interface ColumnScope {}

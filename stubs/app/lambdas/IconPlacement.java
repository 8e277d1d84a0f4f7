// Stand-in for a content-lambda scope (ColumnScope / RowScope) under a readable alias; a0.z_2 and a0.b1_2 implement it.
package app.lambdas;

public interface IconPlacement {}

// Stand-in for kotlin.Function (the marker of every function value) under the name app.util.types.FunctionType:
// every k8.b_2, so every x8 function type, is one.
package app.util.types;

public interface FunctionType {}

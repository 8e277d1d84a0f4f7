// Stand-in for kotlin.Function (the marker every function value implements) under its shrunk name.
package k8;

public interface b_2<R> extends kotlin.Function<R>, app.util.types.FunctionType {}

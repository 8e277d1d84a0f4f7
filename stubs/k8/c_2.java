// Stand-in for kotlin.Lazy under its shrunk name: a value computed on first getValue().
package k8;

public interface c_2<T> extends kotlin.Lazy<T> {}

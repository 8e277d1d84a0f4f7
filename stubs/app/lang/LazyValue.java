// Stand-in for kotlin.Lazy under the name app.lang.LazyValue: every k8 lazy (k8.i_2, h_2, m_2) is one.
package app.lang;

public interface LazyValue<T> extends k8.c_2<T> {}

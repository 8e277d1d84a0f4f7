// Stand-in for kotlin.UnsafeLazyImpl under its shrunk name: initializer g, value h (k_2.a until computed), no lock.
package k8;

import java.io.Serializable;

public class m_2<T> implements c_2<T>, app.lang.LazyValue<T>, Serializable {
  public kotlin.jvm.functions.Function0 g;
  public Object h = k_2.a;

  public m_2() {}

  public m_2(kotlin.jvm.functions.Function0 initializer) {
    this.g = initializer;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T getValue() {
    if (h == k_2.a) {
      h = g.invoke();
      g = null;
    }
    return (T) h;
  }

  @Override
  public boolean isInitialized() {
    return h != k_2.a;
  }

  @Override
  public String toString() {
    return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
  }
}

// Stand-in for kotlin.SafePublicationLazyImpl under its shrunk name: initializer g, value h (k_2.a until computed).
package k8;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Has no writeReplace, so the initializer is serialized too; kotlin's version computes the value
 * and serializes only that.
 */
public class h_2<T> implements c_2<T>, app.lang.LazyValue<T>, Serializable {
  private static final AtomicReferenceFieldUpdater<h_2, Object> VALUE =
      AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "h");

  public volatile kotlin.jvm.functions.Function0 g;
  public volatile Object h = k_2.a;

  public h_2() {}

  public h_2(kotlin.jvm.functions.Function0 initializer) {
    this.g = initializer;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T getValue() {
    Object v = h;
    if (v != k_2.a) return (T) v;
    kotlin.jvm.functions.Function0 init = g;
    if (init != null) {
      T computed = (T) init.invoke();
      if (VALUE.compareAndSet(this, k_2.a, computed)) {
        g = null;
        return computed;
      }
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

// Stand-in for kotlin.SynchronizedLazyImpl under its shrunk name: computes once under a lock.
package k8;

import java.io.Serializable;

/**
 * Has no writeReplace, so the initializer is serialized too; kotlin's version computes the value
 * and serializes only that.
 */
public class i_2<T> implements c_2<T>, app.lang.LazyValue<T>, Serializable {
  private kotlin.jvm.functions.Function0 initializer;
  private volatile Object value = k_2.a;
  private final Object lock;

  public i_2(kotlin.jvm.functions.Function0 initializer) {
    this(initializer, null);
  }

  public i_2(kotlin.jvm.functions.Function0 initializer, Object lock) {
    this.initializer = initializer;
    this.lock = lock == null ? this : lock;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T getValue() {
    Object v1 = value;
    if (v1 != k_2.a) return (T) v1;
    synchronized (lock) {
      Object v2 = value;
      if (v2 != k_2.a) return (T) v2;
      T computed = (T) initializer.invoke();
      value = computed;
      initializer = null;
      return computed;
    }
  }

  @Override
  public boolean isInitialized() {
    return value != k_2.a;
  }

  @Override
  public String toString() {
    return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
  }
}

// Stand-in for kotlin.coroutines.CoroutineContext.Key under its shrunk name; of(key) shows any kotlin key
// under this name.
package o8;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface f_2 extends CoroutineContext.Key<CoroutineContext.Element> {
  /** The key the view stands for (the key itself when it is not a view). */
  default CoroutineContext.Key real() {
    return this;
  }

  static f_2 of(CoroutineContext.Key key) {
    if (key == null || key instanceof f_2) return (f_2) key;
    return new f_2() {
      @Override
      public CoroutineContext.Key real() {
        return key;
      }

      @Override
      public boolean equals(Object o) {
        return o == this || o == key || (o instanceof f_2 && ((f_2) o).real() == key);
      }

      @Override
      public int hashCode() {
        return key.hashCode();
      }

      @Override
      public String toString() {
        return key.toString();
      }
    };
  }
}

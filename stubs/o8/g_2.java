// Stand-in for kotlin.coroutines.CoroutineContext under its shrunk name: it is kotlin's CoroutineContext;
// i(key) is get(key). of(context) shows any kotlin context under this name.
package o8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface g_2 extends CoroutineContext {
  /** The element of this context under the key, seen as an o8.e_2, or null. */
  default e_2 i(CoroutineContext.Key key) {
    return e_2.of(get(key instanceof f_2 ? ((f_2) key).real() : key));
  }

  /** The given context under this name (itself when it already is one, else a view that hands on to it). */
  static g_2 of(CoroutineContext context) {
    if (context == null || context instanceof g_2) return (g_2) context;
    return new View(context);
  }

  /** A kotlin context seen as a g_2: every call goes to the context it wraps. */
  final class View implements g_2 {
    public final CoroutineContext context;

    View(CoroutineContext context) {
      this.context = context;
    }

    @Override public CoroutineContext.Element get(CoroutineContext.Key key) { return context.get(key); }
    @Override public Object fold(Object initial, Function2 operation) { return context.fold(initial, operation); }
    @Override public CoroutineContext plus(CoroutineContext other) { return context.plus(other); }
    @Override public CoroutineContext minusKey(CoroutineContext.Key key) { return context.minusKey(key); }
    @Override public boolean equals(Object o) { return o == this || o == context || (o instanceof View && ((View) o).context.equals(context)); }
    @Override public int hashCode() { return context.hashCode(); }
    @Override public String toString() { return context.toString(); }
  }
}

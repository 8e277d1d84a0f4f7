// Stand-in for kotlin.coroutines.CoroutineContext.Element under its shrunk name: it is kotlin's Element;
// of(element) shows any kotlin element under this name.
package o8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface e_2 extends g_2, CoroutineContext.Element {
  @Override
  f_2 getKey();

  /** The given element under this name (itself when it already is one, else a view that hands on to it). */
  static e_2 of(CoroutineContext.Element element) {
    if (element == null || element instanceof e_2) return (e_2) element;
    return new View(element);
  }

  /** A kotlin element seen as an e_2: every call goes to the element it wraps; its key is an f_2. */
  final class View implements e_2 {
    public final CoroutineContext.Element element;

    View(CoroutineContext.Element element) {
      this.element = element;
    }

    @Override public f_2 getKey() { return f_2.of(element.getKey()); }
    @Override public CoroutineContext.Element get(CoroutineContext.Key key) { return element.get(key); }
    @Override public Object fold(Object initial, Function2 operation) { return element.fold(initial, operation); }
    @Override public CoroutineContext plus(CoroutineContext other) { return element.plus(other); }
    @Override public CoroutineContext minusKey(CoroutineContext.Key key) { return element.minusKey(key); }
    @Override public boolean equals(Object o) { return o == this || o == element || (o instanceof View && ((View) o).element.equals(element)); }
    @Override public int hashCode() { return element.hashCode(); }
    @Override public String toString() { return element.toString(); }
  }
}

// Stand-in for androidx.collection.MutableScatterMap under its shrunk name: keys b, values c, metadata a.
package q;

public class j0_2 extends ScatterTable {
  /** values */
  public Object[] c;

  public j0_2() {}

  @Override
  protected void initValues(int cap) {
    c = new Object[cap];
  }

  @Override
  protected Object saveValues() {
    return c;
  }

  @Override
  protected void moveValue(Object oldValues, int from, int to) {
    c[to] = ((Object[]) oldValues)[from];
  }

  public Object get(Object key) {
    int i = find(key);
    return i >= 0 ? c[i] : null;
  }

  public boolean containsKey(Object key) {
    return find(key) >= 0;
  }

  /** set(key, value) */
  public void k(Object key, Object value) {
    c[findOrInsert(key)] = value;
  }

  /** set(key, value) */
  public void m(Object key, Object value) {
    k(key, value);
  }

  /** put(key, value): the previous value. */
  public Object put(Object key, Object value) {
    int i = find(key);
    Object old = i >= 0 ? c[i] : null;
    k(key, value);
    return old;
  }

  public Object remove(Object key) {
    int i = find(key);
    if (i < 0) return null;
    Object old = c[i];
    c[i] = null;
    removeAt(i);
    return old;
  }

  /** The entries, as a java.util.Map copy. */
  public java.util.Map<Object, Object> asMap() {
    java.util.LinkedHashMap<Object, Object> m = new java.util.LinkedHashMap<>();
    for (int i : slots()) m.put(b[i], c[i]);
    return m;
  }
}

// Stand-in for androidx.collection.MutableObjectIntMap under its shrunk name: keys b, int values c, metadata a.
package q;

public class b0_2 extends ScatterTable {
  /** values */
  public int[] c;

  public b0_2() {}

  @Override
  protected void initValues(int cap) {
    c = new int[cap];
  }

  @Override
  protected Object saveValues() {
    return c;
  }

  @Override
  protected void moveValue(Object oldValues, int from, int to) {
    c[to] = ((int[]) oldValues)[from];
  }

  /** getOrDefault(key, default) */
  public int get(Object key, int defaultValue) {
    int i = find(key);
    return i >= 0 ? c[i] : defaultValue;
  }

  public boolean containsKey(Object key) {
    return find(key) >= 0;
  }

  /** set(key, value) */
  public void set(Object key, int value) {
    c[findOrInsert(key)] = value;
  }

  public boolean remove(Object key) {
    return removeAt(find(key));
  }
}

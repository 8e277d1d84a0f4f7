// Stand-in for androidx.collection.MutableScatterSet under its shrunk name: elements b, metadata a.
package q;

public class k0_2 extends ScatterTable {
  public k0_2() {}

  public k0_2(int initialCapacity) {
    int cap = 7;
    while (cap * 7 / 8 < initialCapacity) cap = cap * 2 + 1;
    init(cap);
  }

  /** add(element): true when it was not there. */
  public boolean a(Object element) {
    int before = count;
    findOrInsert(element);
    return count != before;
  }

  /** plusAssign(element) */
  public void j(Object element) {
    a(element);
  }

  public boolean add(Object element) {
    return a(element);
  }

  public boolean contains(Object element) {
    return find(element) >= 0;
  }

  /** remove(element) */
  public boolean k(Object element) {
    return removeAt(find(element));
  }

  public boolean remove(Object element) {
    return k(element);
  }

  /** The elements, as a java.util.Set copy. */
  /** isNotEmpty() */
  public boolean h() {
    return !isEmpty();
  }

  public java.util.Set<Object> asSet() {
    java.util.LinkedHashSet<Object> s = new java.util.LinkedHashSet<>();
    for (int i : slots()) s.add(b[i]);
    return s;
  }
}

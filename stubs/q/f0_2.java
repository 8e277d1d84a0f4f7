// Stand-in for androidx.collection.MutableObjectList under its shrunk name: content a, size b, list view c.
package q;

import java.util.Arrays;
import java.util.Collection;

public class f0_2 {
  /** content */
  public Object[] a;
  /** size */
  public int b;
  /** the cached List view (asMutableList) */
  public d0_2 c;

  public f0_2() {
    this(16);
  }

  public f0_2(int initialCapacity) {
    a = new Object[Math.max(initialCapacity, 0)];
  }

  private void ensure(int n) {
    if (a.length < n) a = Arrays.copyOf(a, Math.max(n, a.length * 3 / 2 + 1));
  }

  /** add(element) */
  public boolean a(Object element) {
    ensure(b + 1);
    a[b++] = element;
    return true;
  }

  /** addAll(elements) */
  public void b(Object elements) {
    if (elements instanceof f0_2) {
      f0_2 o = (f0_2) elements;
      for (int i = 0; i < o.b; i++) a(o.a[i]);
    } else if (elements instanceof Collection) {
      for (Object e : (Collection<?>) elements) a(e);
    } else if (elements instanceof Object[]) {
      // Any other argument type, such as a ScatterSet or a Sequence, is silently ignored here,
      // while MutableObjectList has addAll overloads that add their elements.
      for (Object e : (Object[]) elements) a(e);
    }
  }

  public Object get(int index) {
    if (index < 0 || index >= b) throw new IndexOutOfBoundsException("Index " + index + ", size " + b);
    return a[index];
  }

  /** isEmpty() */
  public boolean g() {
    return b == 0;
  }

  /** isNotEmpty() */
  public boolean h() {
    return b != 0;
  }

  /** removeAt(index) */
  public Object j(int index) {
    Object old = get(index);
    System.arraycopy(a, index + 1, a, index, b - index - 1);
    a[--b] = null;
    return old;
  }

  /** clear() */
  public void clear() {
    Arrays.fill(a, 0, b, null);
    b = 0;
  }

  public int size() {
    return b;
  }
}

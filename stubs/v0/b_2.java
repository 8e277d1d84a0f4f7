// Stand-in for androidx.compose.runtime.collection.MutableVector under its shrunk name: content b, size i.
package v0;

import java.util.Arrays;

public class b_2 {
  /** content */
  public Object[] b;
  /** size */
  public int i;
  /** content again, under the name the bring-into-view queue reads it (kept equal to b) */
  public Object[] g;

  public b_2(Object[] content) {
    this.b = content;
    this.g = content;
    this.i = 0;
    changed();
  }

  /** Called after content or size change (aliases with other field names copy them). */
  protected void changed() {}

  private void ensure(int n) {
    if (b.length < n) g = b = Arrays.copyOf(b, Math.max(n, b.length * 2));
  }

  /** add(element) */
  public boolean c(Object element) {
    ensure(i + 1);
    b[i++] = element;
    changed();
    return true;
  }

  public void add(int index, Object element) {
    ensure(i + 1);
    System.arraycopy(b, index, b, index + 1, i - index);
    b[index] = element;
    i++;
    changed();
  }

  /** add(index, element) */
  public void a(int index, Object element) {
    add(index, element);
  }

  public Object get(int index) {
    if (index < 0 || index >= i) throw new IndexOutOfBoundsException("Index " + index + ", size " + i);
    return b[index];
  }

  public Object set(int index, Object element) {
    Object old = get(index);
    b[index] = element;
    return old;
  }

  /** removeAt(index) */
  public Object l(int index) {
    Object old = get(index);
    System.arraycopy(b, index + 1, b, index, i - index - 1);
    b[--i] = null;
    changed();
    return old;
  }

  /** clear() */
  public void g() {
    Arrays.fill(b, 0, i, null);
    i = 0;
    changed();
  }

  public boolean isEmpty() {
    return i == 0;
  }

  /** asMutableList() */
  public q.d0_2 asList() {
    return new q.d0_2(1, this);
  }
}

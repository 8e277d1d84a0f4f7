// Stand-in for androidx.compose.runtime.collection.MutableVector under a readable alias (vectors.MutableVector).
package vectors;

public class MutableVector extends v0.b_2 {
  public Object[] content;
  public int size;

  public MutableVector(Object[] content) {
    super(content);
  }

  @Override
  protected void changed() {
    // Direct writes to b or i leave these copies stale.
    content = b;
    size = i;
  }

  public boolean add(Object element) { return c(element); }
  public Object removeAt(int index) { return l(index); }
}

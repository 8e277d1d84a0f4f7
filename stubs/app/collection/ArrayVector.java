// Stand-in for androidx.compose.runtime.collection.MutableVector (a growable array with a size) under an app-looking name.
package app.collection;

import java.util.Arrays;

/**
 * Grows a full array to at least 16 slots, where Compose's MutableVector grows to the larger of
 * the needed size and double the length.
 */
public class ArrayVector<T> {
  public Object[] content;
  public int size;

  public ArrayVector(T[] content) { this.content = content; }

  public void add(T item) {
    if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
    content[size++] = item;
  }

  @SuppressWarnings("unchecked")
  public T get(int index) {
    if (index < 0 || index >= size) throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
    return (T) content[index];
  }

  public void clear() {
    Arrays.fill(content, 0, size, null);
    size = 0;
  }

  public int getSize() { return size; }
}

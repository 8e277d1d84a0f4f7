// Stand-in for androidx.collection.MutableScatterMap (keys/values in slots, a metadata byte per slot below 0x80 when used) under an app-looking name.
package app.collection;

import java.util.Arrays;

/**
 * Finds keys by a linear scan over the slots, writes 0 as the metadata byte of a used slot and
 * puts a removed slot back to 0x80 (empty), where MutableScatterMap probes by hash, stores hash
 * bits per slot and marks removals as deleted.
 */
public class SparseMap {
  public Object[] keys;
  public Object[] values;
  public long[] metadata;
  public int size;

  public SparseMap() { init(6); }

  private void init(int capacity) {
    int groups = (capacity + 8) / 8;
    keys = new Object[groups * 8];
    values = new Object[groups * 8];
    metadata = new long[groups + 1];
    Arrays.fill(metadata, 0x8080808080808080L);
    size = 0;
  }

  private int capacity() { return keys.length - 1; }

  private boolean used(int i) { return ((metadata[i >> 3] >>> ((i & 7) * 8)) & 0xFFL) < 0x80L; }

  private int find(Object key) {
    for (int i = 0; i < capacity(); i++) if (used(i) && java.util.Objects.equals(keys[i], key)) return i;
    return -1;
  }

  public Object get(Object key) {
    int i = find(key);
    return i < 0 ? null : values[i];
  }

  public void set(Object key, Object value) {
    int i = find(key);
    if (i < 0) {
      if (size == capacity()) grow();
      i = 0;
      while (used(i)) i++;
      metadata[i >> 3] &= ~(0x80L << ((i & 7) * 8));
      keys[i] = key;
      size++;
    }
    values[i] = value;
  }

  public Object remove(Object key) {
    int i = find(key);
    if (i < 0) return null;
    Object old = values[i];
    metadata[i >> 3] |= 0x80L << ((i & 7) * 8);
    keys[i] = null;
    values[i] = null;
    size--;
    return old;
  }

  private void grow() {
    Object[] k = keys, v = values;
    long[] m = metadata;
    int n = size;
    init(Math.max(7, n * 2 + 1));
    for (int i = 0; i < k.length; i++) {
      if (((m[i >> 3] >>> ((i & 7) * 8)) & 0xFFL) < 0x80L) set(k[i], v[i]);
    }
  }

  public void clear() {
    Arrays.fill(keys, null);
    Arrays.fill(values, null);
    Arrays.fill(metadata, 0x8080808080808080L);
    size = 0;
  }

  public int getSize() { return size; }
}

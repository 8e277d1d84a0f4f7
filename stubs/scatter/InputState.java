// Stand-in for androidx.collection.MutableObjectIntMap: open-addressing map from keys to ints; indexOf gives the
// slot of a key (values[slot] is its value), put(value, key) stores.
package scatter;

import java.util.Arrays;
import java.util.Objects;

public class InputState {
  /**
   * Free slots in keys hold this private sentinel rather than null; the androidx map marks free
   * slots in a separate metadata array instead.
   */
  private static final Object EMPTY = new Object();
  public Object[] keys;
  public int[] values;
  public int size;

  public InputState() {
    this(8);
  }

  public InputState(int capacity) {
    int cap = 8;
    while (cap < capacity * 2) cap <<= 1;
    keys = new Object[cap];
    Arrays.fill(keys, EMPTY);
    values = new int[cap];
  }

  private int slot(Object key) {
    int h = Objects.hashCode(key);
    h ^= (h >>> 16);
    return h & (keys.length - 1);
  }

  public int indexOf(Object key) {
    int mask = keys.length - 1;
    for (int i = slot(key), n = 0; n < keys.length; i = (i + 1) & mask, n++) {
      if (keys[i] == EMPTY) return -1;
      if (Objects.equals(keys[i], key)) return i;
    }
    return -1;
  }

  public int getOrDefault(Object key, int defaultValue) {
    int i = indexOf(key);
    return i >= 0 ? values[i] : defaultValue;
  }

  public void put(int value, Object key) {
    int i = indexOf(key);
    if (i >= 0) {
      values[i] = value;
      return;
    }
    if ((size + 1) * 2 > keys.length) grow();
    int mask = keys.length - 1;
    i = slot(key);
    while (keys[i] != EMPTY) i = (i + 1) & mask;
    keys[i] = key;
    values[i] = value;
    size++;
  }

  private void grow() {
    Object[] oldKeys = keys;
    int[] oldValues = values;
    keys = new Object[oldKeys.length * 2];
    Arrays.fill(keys, EMPTY);
    values = new int[keys.length];
    size = 0;
    for (int i = 0; i < oldKeys.length; i++) {
      if (oldKeys[i] != EMPTY) put(oldValues[i], oldKeys[i]);
    }
  }

  public void clear() {
    Arrays.fill(keys, EMPTY);
    Arrays.fill(values, 0);
    size = 0;
  }
}

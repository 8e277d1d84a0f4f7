// Stand-in for kotlin.collections.builders.MapBuilder under a readable alias (m8.e_2 extends it): a real insertion-ordered map in slot arrays; size = slots used, keys = slot presence, modCount.
package app.collections;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Keeps entries in insertion order in parallel slot arrays, with the field size counting used
 * slots and size() only live ones; a key's slot is found through a java.util.HashMap, where
 * Kotlin's MapBuilder keeps its own hash array and stores hash positions in the int array named
 * keys here.
 */
public class ObjectHashMap<K, V> extends AbstractMap<K, V> implements java.io.Serializable {
  public Object[] keysArray;
  public Object[] valuesArray;
  /**
   * Holds only 0 for a live slot and -1 for a removed one, not hash positions as in MapBuilder.
   */
  public int[] keys;
  public int size;
  public int modCount;
  private int liveCount;
  private boolean isReadOnly;
  private final HashMap<Object, Integer> slotOf = new HashMap<>();

  public ObjectHashMap() {
    this(8);
  }

  public ObjectHashMap(int initialCapacity) {
    if (initialCapacity < 0) throw new IllegalArgumentException("capacity must be non-negative.");
    // At least one slot, since doubling a zero-length array in ensureExtraCapacity would leave it
    // at zero; MapBuilder accepts a capacity of 0.
    int capacity = Math.max(initialCapacity, 1);
    keysArray = new Object[capacity];
    valuesArray = new Object[capacity];
    keys = new int[capacity];
  }

  /** Throws once the map has been built. */
  public void checkIsMutable() {
    if (isReadOnly) throw new UnsupportedOperationException();
  }

  /** build(): freezes the map and returns it. */
  public ObjectHashMap<K, V> build() {
    checkIsMutable();
    isReadOnly = true;
    return this;
  }

  @Override
  public int size() {
    return liveCount;
  }

  @Override
  public boolean containsKey(Object key) {
    return slotOf.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    for (int i = 0; i < size; i++) if (keys[i] >= 0 && Objects.equals(valuesArray[i], value)) return true;
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public V get(Object key) {
    Integer slot = slotOf.get(key);
    return slot == null ? null : (V) valuesArray[slot];
  }

  @Override
  @SuppressWarnings("unchecked")
  public V put(K key, V value) {
    checkIsMutable();
    Integer slot = slotOf.get(key);
    if (slot != null) {
      V old = (V) valuesArray[slot];
      valuesArray[slot] = value;
      return old;
    }
    ensureExtraCapacity();
    int index = size++;
    keysArray[index] = key;
    valuesArray[index] = value;
    keys[index] = 0;
    slotOf.put(key, index);
    liveCount++;
    modCount++;
    return null;
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> from) {
    for (Map.Entry<? extends K, ? extends V> e : from.entrySet()) put(e.getKey(), e.getValue());
  }

  @Override
  @SuppressWarnings("unchecked")
  public V remove(Object key) {
    checkIsMutable();
    Integer slot = slotOf.get(key);
    if (slot == null) return null;
    V old = (V) valuesArray[slot];
    removeEntryAt(slot);
    return old;
  }

  /** Removes the entry in the given slot; the slot stays used but is marked absent. */
  public void removeEntryAt(int index) {
    checkIsMutable();
    if (keys[index] < 0) return;
    slotOf.remove(keysArray[index]);
    keysArray[index] = null;
    valuesArray[index] = null;
    keys[index] = -1;
    liveCount--;
    modCount++;
  }

  @Override
  public void clear() {
    checkIsMutable();
    // The -1 marks in keys are left in place, unlike MapBuilder; put sets a slot's mark back to 0
    // before it is reused.
    Arrays.fill(keysArray, 0, size, null);
    Arrays.fill(valuesArray, 0, size, null);
    slotOf.clear();
    size = 0;
    liveCount = 0;
    modCount++;
  }

  private void ensureExtraCapacity() {
    if (size < keysArray.length) return;
    if (liveCount < size / 2 + 1 && size > 0) {
      compact();
      if (size < keysArray.length) return;
    }
    int capacity = keysArray.length * 2;
    keysArray = Arrays.copyOf(keysArray, capacity);
    valuesArray = Arrays.copyOf(valuesArray, capacity);
    keys = Arrays.copyOf(keys, capacity);
  }

  private void compact() {
    int j = 0;
    slotOf.clear();
    for (int i = 0; i < size; i++) {
      if (keys[i] >= 0) {
        keysArray[j] = keysArray[i];
        valuesArray[j] = valuesArray[i];
        keys[j] = 0;
        slotOf.put(keysArray[j], j);
        j++;
      }
    }
    Arrays.fill(keysArray, j, size, null);
    Arrays.fill(valuesArray, j, size, null);
    size = j;
    modCount++;
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return new AbstractSet<Map.Entry<K, V>>() {
      @Override
      public int size() {
        return liveCount;
      }

      @Override
      public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator();
      }
    };
  }

  private final class EntryIterator implements Iterator<Map.Entry<K, V>> {
    int index;
    int lastIndex = -1;
    int expectedModCount = modCount;

    EntryIterator() {
      skipRemoved();
    }

    private void skipRemoved() {
      while (index < size && keys[index] < 0) index++;
    }

    @Override
    public boolean hasNext() {
      return index < size;
    }

    @Override
    public Map.Entry<K, V> next() {
      if (modCount != expectedModCount) throw new ConcurrentModificationException();
      if (index >= size) throw new NoSuchElementException();
      lastIndex = index++;
      skipRemoved();
      final int slot = lastIndex;
      return new Map.Entry<K, V>() {
        @Override
        @SuppressWarnings("unchecked")
        public K getKey() {
          return (K) keysArray[slot];
        }

        @Override
        @SuppressWarnings("unchecked")
        public V getValue() {
          return (V) valuesArray[slot];
        }

        @Override
        @SuppressWarnings("unchecked")
        public V setValue(V value) {
          checkIsMutable();
          V old = (V) valuesArray[slot];
          valuesArray[slot] = value;
          return old;
        }

        @Override
        public boolean equals(Object other) {
          return other instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry<?, ?>) other).getKey())
              && Objects.equals(getValue(), ((Map.Entry<?, ?>) other).getValue());
        }

        @Override
        public int hashCode() {
          return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }

        @Override
        public String toString() {
          return getKey() + "=" + getValue();
        }
      };
    }

    @Override
    public void remove() {
      if (modCount != expectedModCount) throw new ConcurrentModificationException();
      if (lastIndex == -1) throw new IllegalStateException("Call next() before removing element from the iterator.");
      removeEntryAt(lastIndex);
      lastIndex = -1;
      expectedModCount = modCount;
    }
  }
}

// Stand-in for androidx.collection.MutableOrderedScatterSet: keys in slots, meta[i] links entries in insertion
// order (previous index in bits 0-30, next in bits 31-61; 0x7fffffff = none), head = first entry.
package scatter;

import java.util.Arrays;
import java.util.Objects;

public class RepositoryCall {
  public static final int NONE = Integer.MAX_VALUE;
  public Object[] keys;
  public long[] meta;
  public int head = NONE;
  public int tail = NONE;
  public int size;
  private boolean[] used;

  public RepositoryCall() {
    this(8);
  }

  public RepositoryCall(int capacity) {
    int cap = Math.max(8, Integer.highestOneBit(Math.max(1, capacity) * 2 - 1) << 1);
    keys = new Object[cap];
    meta = new long[cap];
    used = new boolean[cap];
  }

  private static long pack(int prev, int next) {
    return ((long) next << 31) | (prev & 0x7fffffffL);
  }

  private static int prev(long m) {
    return (int) (m & 0x7fffffffL);
  }

  private static int next(long m) {
    return (int) ((m >> 31) & 0x7fffffffL);
  }

  /**
   * Lookup walks the insertion-order links from head, so each call takes time linear in size; the
   * androidx set finds a key by probing hashed slots instead.
   */
  public int indexOf(Object key) {
    for (int i = head; i != NONE; i = next(meta[i])) {
      if (Objects.equals(keys[i], key)) return i;
    }
    return -1;
  }

  public boolean contains(Object key) {
    return indexOf(key) >= 0;
  }

  public boolean add(Object key) {
    if (indexOf(key) >= 0) return false;
    int free = -1;
    for (int i = 0; i < used.length; i++) {
      if (!used[i]) {
        free = i;
        break;
      }
    }
    if (free < 0) {
      free = used.length;
      keys = Arrays.copyOf(keys, used.length * 2);
      meta = Arrays.copyOf(meta, used.length * 2);
      used = Arrays.copyOf(used, used.length * 2);
    }
    used[free] = true;
    keys[free] = key;
    meta[free] = pack(tail, NONE);
    if (tail != NONE) meta[tail] = pack(prev(meta[tail]), free);
    if (head == NONE) head = free;
    tail = free;
    size++;
    return true;
  }

  public boolean remove(Object key) {
    int i = indexOf(key);
    if (i < 0) return false;
    int p = prev(meta[i]);
    int n = next(meta[i]);
    if (p != NONE) meta[p] = pack(prev(meta[p]), n); else head = n;
    if (n != NONE) meta[n] = pack(p, next(meta[n])); else tail = p;
    used[i] = false;
    keys[i] = null;
    meta[i] = pack(NONE, NONE);
    size--;
    return true;
  }
}

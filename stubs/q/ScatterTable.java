// Common layout of the androidx.collection Scatter* stand-ins: open addressing with the real metadata encoding (one control
// byte per slot in a, below 0x80 = occupied, 0x80 = empty, 0xFE = deleted, 0xFF = sentinel), so code that walks a/b directly works.
package q;

public abstract class ScatterTable {
  static final long ALL_EMPTY = 0x8080808080808080L;
  static final int EMPTY = 0x80, DELETED = 0xFE, SENTINEL = 0xFF;

  /** metadata */
  public long[] a;
  /** keys (elements) */
  public Object[] b;
  protected int capacity;
  protected int used;
  protected int count;

  protected ScatterTable() {
    init(7);
  }

  protected void init(int cap) {
    capacity = cap;
    a = new long[(cap + 15) / 8];
    java.util.Arrays.fill(a, ALL_EMPTY);
    setByte(cap, SENTINEL);
    b = new Object[cap];
    used = 0;
    count = 0;
    initValues(cap);
    onArrays();
  }

  /** Called when the arrays were replaced (aliases with other field names copy them). */
  protected void onArrays() {}

  /** Allocates the value arrays of a map (none for a set). */
  protected void initValues(int cap) {}

  /** Moves the value of slot from (in the old arrays, handed over by saveValues) to slot to. */
  protected void moveValue(Object oldValues, int from, int to) {}

  protected Object saveValues() {
    return null;
  }

  protected final int ctrl(int i) {
    return (int) ((a[i >> 3] >>> ((i & 7) << 3)) & 0xFF);
  }

  protected final void setByte(int i, int v) {
    int shift = (i & 7) << 3;
    a[i >> 3] = (a[i >> 3] & ~(0xFFL << shift)) | ((long) v << shift);
  }

  static int hash(Object k) {
    int h = k == null ? 0 : k.hashCode() * 0xCC9E2D51;
    return h ^ (h << 16);
  }

  /** The slot holding key, or -1. */
  protected final int find(Object key) {
    int h = hash(key);
    int h2 = h & 0x7F;
    int start = Integer.remainderUnsigned(h >>> 7, capacity);
    for (int k = 0; k < capacity; k++) {
      int i = (start + k) % capacity;
      int c = ctrl(i);
      if (c == EMPTY) return -1;
      if (c == h2 && java.util.Objects.equals(b[i], key)) return i;
    }
    return -1;
  }

  /** The slot for key, inserting it when missing (then the value slot must be written). */
  protected final int findOrInsert(Object key) {
    int found = find(key);
    if (found >= 0) return found;
    if (used + 1 > capacity * 7 / 8) resize(count + 1 > capacity * 7 / 8 ? capacity * 2 + 1 : capacity);
    int h = hash(key);
    int start = Integer.remainderUnsigned(h >>> 7, capacity);
    for (int k = 0; k < capacity; k++) {
      int i = (start + k) % capacity;
      int c = ctrl(i);
      if (c == EMPTY || c == DELETED) {
        if (c == EMPTY) used++;
        setByte(i, h & 0x7F);
        b[i] = key;
        count++;
        return i;
      }
    }
    throw new IllegalStateException("scatter table full");
  }

  private void resize(int newCap) {
    long[] oldMeta = a;
    Object[] oldKeys = b;
    int oldCap = capacity;
    Object oldValues = saveValues();
    init(newCap);
    for (int i = 0; i < oldCap; i++) {
      int c = (int) ((oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xFF);
      if (c < 0x80) {
        int to = findOrInsert(oldKeys[i]);
        moveValue(oldValues, i, to);
      }
    }
  }

  protected final boolean removeAt(int i) {
    if (i < 0) return false;
    setByte(i, DELETED);
    b[i] = null;
    count--;
    return true;
  }

  public int size() {
    return count;
  }

  public boolean isEmpty() {
    return count == 0;
  }

  public boolean isNotEmpty() {
    return count != 0;
  }

  /** clear() */
  public void clear() {
    init(capacity);
  }

  /** The occupied slots in order. */
  protected final int[] slots() {
    int[] out = new int[count];
    int n = 0;
    for (int i = 0; i < capacity && n < count; i++) if (ctrl(i) < 0x80) out[n++] = i;
    return out;
  }
}

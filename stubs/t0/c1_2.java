// Stand-in for androidx.compose.runtime.MutableIntState (SnapshotMutableIntStateImpl) under its shrunk name: g() = intValue.
package t0;

/**
 * Holds an int state in one volatile field, unlike Compose, which keeps per-snapshot records, so
 * writes are not isolated between snapshots.
 */
public class c1_2 extends StateBase {
  private volatile int value;

  public c1_2(int value) {
    this.value = value;
  }

  /** getIntValue() */
  public int g() {
    UiComposition.stateRead(this);
    return value;
  }

  /** setIntValue(v) */
  public void h(int v) {
    if (v == value) return;
    value = v;
    UiComposition.stateWritten(this);
  }

  @Override
  public Object getValue() {
    return g();
  }

  @Override
  public void setValue(Object v) {
    h(((Number) v).intValue());
  }

  @Override
  public String toString() {
    return "MutableIntState(value=" + value + ")@" + Integer.toHexString(hashCode());
  }
}

// Stand-in for androidx.compose.runtime.MutableFloatState (SnapshotMutableFloatStateImpl) under its shrunk name: g() = floatValue.
package t0;

/**
 * Holds a float state in one volatile field, unlike Compose, which keeps per-snapshot records, so
 * a write is seen in every snapshot at once.
 */
public class b1_2 extends StateBase {
  private volatile float value;

  public b1_2(float value) {
    this.value = value;
  }

  /** getFloatValue() */
  public float g() {
    UiComposition.stateRead(this);
    return value;
  }

  /** setFloatValue(v) */
  public void h(float v) {
    if (Float.compare(v, value) == 0) return;
    value = v;
    UiComposition.stateWritten(this);
  }

  @Override
  public Object getValue() {
    return g();
  }

  @Override
  public void setValue(Object v) {
    h(((Number) v).floatValue());
  }

  @Override
  public String toString() {
    return "MutableFloatState(value=" + value + ")@" + Integer.toHexString(hashCode());
  }
}

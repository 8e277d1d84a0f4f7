// Stand-in for androidx.compose.runtime.MutableLongState (SnapshotMutableLongStateImpl) under its shrunk name: g() = longValue.
package t0;

public class d1_2 extends StateBase {
  private volatile long value;

  public d1_2(long value) {
    this.value = value;
  }

  /** getLongValue() */
  public long g() {
    UiComposition.stateRead(this);
    return value;
  }

  /** setLongValue(v) */
  public void h(long v) {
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
    h(((Number) v).longValue());
  }
}

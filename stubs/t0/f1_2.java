// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (ParcelableSnapshotMutableState) under its shrunk name.
package t0;

/**
 * Holds a state value in one volatile field, unlike Compose, which keeps per-snapshot records, so
 * a write shows in every snapshot at once; a null policy falls back to t0_2.i.
 */
public class f1_2 extends StateBase {
  private volatile Object value;
  public final t0_2 policy;

  public f1_2(Object value, t0_2 policy) {
    this.value = value;
    this.policy = policy == null ? t0_2.i : policy;
  }

  @Override
  public Object getValue() {
    UiComposition.stateRead(this);
    return value;
  }

  @Override
  public void setValue(Object v) {
    Object old = value;
    if (policy.a(old, v)) return;
    value = v;
    UiComposition.stateWritten(this);
  }

  public Object component1() {
    return getValue();
  }

  public x8.l_2 component2() {
    return v -> {
      setValue(v);
      return k8.l_2.a;
    };
  }

  @Override
  public String toString() {
    return "MutableState(value=" + value + ")@" + Integer.toHexString(hashCode());
  }
}

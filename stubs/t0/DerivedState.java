// Stand-in for androidx.compose.runtime.DerivedSnapshotState (derivedStateOf): the value is computed on each read, so the
// states it reads are read by whoever reads it (and a write to them recomposes that reader).
package t0;

public class DerivedState extends StateBase {
  private final Object calculation;

  public DerivedState(Object calculation) {
    this.calculation = calculation;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object getValue() {
    UiComposition.stateRead(this);
    return ((kotlin.jvm.functions.Function0) calculation).invoke();
  }

  @Override
  public void setValue(Object value) {
    throw new UnsupportedOperationException("A derived state cannot be written");
  }
}

// Stand-in for the collectAsState/produceState flow collector under its shrunk name: every value emitted is written to the state.
package t0;

public class k2_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
  public final Object target;
  public final int kind;

  public k2_2(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> cont) {
    ((x0_2) target).setValue(value);
    return kotlin.Unit.INSTANCE;
  }
}

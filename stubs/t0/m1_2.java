// Stand-in for androidx.compose.runtime.ProduceStateScopeImpl under its shrunk name: the state produceState writes into,
// also the coroutine scope the producer runs in.
package t0;

public class m1_2 extends StateBase implements kotlinx.coroutines.CoroutineScope {
  public final x0_2 state;
  private final kotlin.coroutines.CoroutineContext context;

  @SuppressWarnings("rawtypes")
  public m1_2(x0_2 state, kotlin.coroutines.CoroutineContext context) {
    this.state = state;
    this.context = context;
  }

  @Override
  public kotlin.coroutines.CoroutineContext getCoroutineContext() {
    return context;
  }

  @Override
  public Object getValue() {
    return state.getValue();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setValue(Object value) {
    state.setValue(value);
  }
}

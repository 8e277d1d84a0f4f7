// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (a MutableStateFlow) under its shrunk name: a state
// flow that hands every call on to kotlinx's MutableStateFlow; k(expect, update) is its updateState
// (expect null sets the value), g() its subscription count.
package l9;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Not fusible, unlike kotlinx's StateFlowImpl, so conflate() wraps this in a new channel flow
 * instead of returning this flow itself.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class c0_2 implements MutableStateFlow<Object>, d_2 {
  public final MutableStateFlow<Object> state;

  public c0_2(Object initialValue) {
    this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialValue);
  }

  public final boolean k(Object expect, Object update) {
    if (expect == null) {
      state.setValue(update);
      return true;
    }
    return state.compareAndSet(expect, update);
  }

  public final StateFlow<Integer> g() {
    return state.getSubscriptionCount();
  }

  @Override public Object getValue() { return state.getValue(); }
  @Override public void setValue(Object value) { state.setValue(value); }
  @Override public boolean compareAndSet(Object expect, Object update) { return state.compareAndSet(expect, update); }
  @Override public List<Object> getReplayCache() { return state.getReplayCache(); }
  @Override public Object emit(Object value, Continuation<? super kotlin.Unit> cont) { return state.emit(value, cont); }
  @Override public boolean tryEmit(Object value) { return state.tryEmit(value); }
  @Override public StateFlow<Integer> getSubscriptionCount() { return state.getSubscriptionCount(); }
  @Override public void resetReplayCache() { state.resetReplayCache(); }
  @Override public Object i(FlowCollector collector, Continuation<?> cont) { return state.collect(collector, (Continuation) cont); }
  @Override public Object collect(FlowCollector collector, Continuation cont) { return state.collect(collector, cont); }

  @Override
  public String toString() {
    return state.toString();
  }
}

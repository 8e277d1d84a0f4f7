// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its shrunk name: a read-only view of a state flow.
package l9;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Not fusible, unlike kotlinx's ReadonlyStateFlow, so conflate() wraps this instead of returning
 * it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class o implements StateFlow<Object>, d_2 {
  private final StateFlow<Object> flow;

  public o(StateFlow<Object> flow) {
    this.flow = flow;
  }

  @Override public Object getValue() { return flow.getValue(); }
  @Override public List<Object> getReplayCache() { return flow.getReplayCache(); }
  @Override public Object i(FlowCollector collector, Continuation<?> cont) { return flow.collect(collector, (Continuation) cont); }
  @Override public Object collect(FlowCollector collector, Continuation cont) { return flow.collect(collector, cont); }

  @Override
  public String toString() {
    return flow.toString();
  }
}

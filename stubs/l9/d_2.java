// Stand-in for kotlinx.coroutines.flow.Flow under its shrunk name: it is kotlinx's Flow, whose collect is
// i(collector, cont) here.
package l9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface d_2 extends kotlinx.coroutines.flow.Flow<Object> {
  Object i(FlowCollector collector, Continuation<?> cont);

  @Override
  default Object collect(FlowCollector collector, Continuation cont) {
    return i(collector, cont);
  }

  /** The given kotlinx flow under this name (itself when it already is one). */
  static d_2 of(kotlinx.coroutines.flow.Flow flow) {
    if (flow == null || flow instanceof d_2) return (d_2) flow;
    return (collector, cont) -> flow.collect(collector, (Continuation) cont);
  }
}

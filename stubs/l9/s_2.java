// Stand-in for kotlinx.coroutines.flow.FlowKt (merged) under its shrunk name: b(value) is MutableStateFlow,
// d(flow) distinctUntilChanged, e(collector, channel, consume) emitAll, f(flow, predicate) first, a the
// "no value" marker. Every call hands on to kotlinx.
package l9;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class s_2 {
  /** The marker for "no initial value". */
  public static final Object a = new Object() {
    @Override
    public String toString() {
      return "NO_VALUE";
    }
  };

  private s_2() {}

  public static c0_2 b(Object value) {
    return new c0_2(value);
  }

  public static d_2 d(Object flow) {
    return d_2.of(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged((Flow) flow));
  }

  public static Object e(FlowCollector collector, ReceiveChannel channel, boolean consume, Continuation<?> cont) {
    if (consume) return kotlinx.coroutines.flow.FlowKt.emitAll(collector, channel, (Continuation) cont);
    return kotlinx.coroutines.flow.FlowKt.emitAll(collector, kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel), (Continuation) cont);
  }

  public static Object f(Object flow, Object predicate, Continuation<?> cont) {
    return kotlinx.coroutines.flow.FlowKt.first((Flow) flow, (Function2) predicate, (Continuation) cont);
  }
}

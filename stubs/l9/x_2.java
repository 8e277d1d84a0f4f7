// Stand-in for StartedWhileSubscribed.command's transformLatest body (a suspend lambda) under its shrunk name:
// for each subscription count it emits the commands the sharing strategy `started` gives for that count.
package l9;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 extends q8.i_2 implements x8.q_2 {
  public final z_2 started;
  private FlowCollector collector;
  private Object count;
  private int label;

  public x_2(z_2 started, Continuation completion) {
    super(3, completion);
    this.started = started;
  }

  @Override
  public Object g(Object collector, Object count, Object completion) {
    x_2 copy = new x_2(started, o8.c_2.of((Continuation) completion));
    copy.collector = (FlowCollector) collector;
    copy.count = count;
    return copy.r(k8.l_2.a);
  }

  @Override
  public o8.c_2 o(Object value, o8.c_2 completion) {
    x_2 copy = new x_2(started, completion);
    copy.count = value;
    return copy;
  }

  @Override
  public Object r(Object result) {
    if (label == 0) {
      w1.c_2.N(result);
      label = 1;
      // Unlike the kotlinx body, which picks START or the stop commands itself, this asks started
      // for commands over an unchanging count and emits u_2 values.
      kotlinx.coroutines.flow.Flow commands = started.command(
          kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(((Number) count).intValue()));
      Function2 toCommand = (value, cont) -> u_2.of(value);
      Object done = kotlinx.coroutines.flow.FlowKt.emitAll(collector,
          kotlinx.coroutines.flow.FlowKt.map(commands, toCommand), this);
      if (done == p8.a_2.COROUTINE_SUSPENDED) return done;
    } else {
      w1.c_2.N(result);
    }
    return k8.l_2.a;
  }
}

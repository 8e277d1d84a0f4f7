// Stand-in for mapLatest's transform `{ emit(transform(it)) }` (a suspend lambda) under its shrunk name:
// runs the handler on each value and emits what it returns.
package l9;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 extends q8.i_2 implements x8.q_2 {
  public final kotlin.jvm.functions.Function2 handler;
  private FlowCollector collector;
  private Object value;
  private int label;

  public i_2(Object handler, Continuation completion) {
    super(3, completion);
    this.handler = (kotlin.jvm.functions.Function2) handler;
  }

  @Override
  public Object g(Object collector, Object value, Object completion) {
    i_2 copy = new i_2(handler, o8.c_2.of((Continuation) completion));
    copy.collector = (FlowCollector) collector;
    copy.value = value;
    return copy.r(k8.l_2.a);
  }

  @Override
  public o8.c_2 o(Object value, o8.c_2 completion) {
    i_2 copy = new i_2(handler, completion);
    copy.value = value;
    return copy;
  }

  @Override
  public Object r(Object result) {
    Object mapped;
    switch (label) {
      case 0:
        w1.c_2.N(result);
        label = 1;
        mapped = handler.invoke(value, this);
        if (mapped == p8.a_2.COROUTINE_SUSPENDED) return mapped;
        // fall through with the mapped value
        return emitMapped(mapped);
      case 1:
        w1.c_2.N(result);
        return emitMapped(result);
      default:
        w1.c_2.N(result);
        return k8.l_2.a;
    }
  }

  private Object emitMapped(Object mapped) {
    label = 2;
    Object done = collector.emit(mapped, this);
    return done == p8.a_2.COROUTINE_SUSPENDED ? done : k8.l_2.a;
  }
}

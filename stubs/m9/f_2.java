// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow under its shrunk name: a flow run through a
// channel with context g, capacity h and overflow policy i; real() is the kotlinx flow it amounts to.
package m9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class f_2 implements l9.d_2 {
  public static final int OPTIONAL_CHANNEL = -3;

  public final CoroutineContext g;
  public final int h;
  public final Object i;

  protected f_2(CoroutineContext context, int capacity, Object onBufferOverflow) {
    this.g = context;
    this.h = capacity;
    this.i = onBufferOverflow;
  }

  /** The same flow with other context, capacity and overflow policy. */
  protected abstract f_2 c(CoroutineContext context, int capacity, Object onBufferOverflow);

  /** The kotlinx flow this one amounts to, before its context and buffer are applied. */
  protected abstract kotlinx.coroutines.flow.Flow upstream();

  /** fuse(context, capacity, overflow): the same flow under the added context and buffer. */
  public f_2 f(CoroutineContext context, int capacity, Object onBufferOverflow) {
    CoroutineContext newContext = context.plus(g);
    int newCapacity = capacity == OPTIONAL_CHANNEL ? h : h == OPTIONAL_CHANNEL ? capacity : capacity;
    Object overflow = k9.a_2.real(onBufferOverflow) == kotlinx.coroutines.channels.BufferOverflow.SUSPEND ? i : onBufferOverflow;
    return c(newContext, newCapacity, overflow);
  }

  /** The kotlinx flow with this flow's context and buffer applied. */
  public kotlinx.coroutines.flow.Flow real() {
    kotlinx.coroutines.flow.Flow flow = upstream();
    if (g != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) flow = kotlinx.coroutines.flow.FlowKt.flowOn(flow, g);
    kotlinx.coroutines.channels.BufferOverflow overflow = k9.a_2.real(i);
    if (h >= 0 || h == k9.j.CONFLATED || overflow != kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
      flow = kotlinx.coroutines.flow.FlowKt.buffer(flow, h < 0 && h != k9.j.CONFLATED ? k9.j.BUFFERED : h, overflow);
    }
    return flow;
  }

  /** collectTo(scope): sends every value of this flow into the producer's channel. */
  public Object a(ProducerScope scope, Continuation<?> cont) {
    FlowCollector sender = (value, c) -> scope.send(value, c);
    return real().collect(sender, (Continuation) cont);
  }

  @Override
  public Object i(FlowCollector collector, Continuation<?> cont) {
    return real().collect(collector, (Continuation) cont);
  }
}

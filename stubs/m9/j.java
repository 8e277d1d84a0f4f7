// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest under its shrunk name: the flow of
// transformLatest(transform) over `flow`, under context, capacity and overflow policy.
package m9;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j extends f_2 {
  public final kotlin.jvm.functions.Function3 transform;
  public final kotlinx.coroutines.flow.Flow flow;

  public j(kotlin.jvm.functions.Function3 transform, kotlinx.coroutines.flow.Flow flow, CoroutineContext context, int capacity, Object onBufferOverflow) {
    super(context, capacity, onBufferOverflow);
    this.transform = transform;
    this.flow = flow;
  }

  @Override
  protected f_2 c(CoroutineContext context, int capacity, Object onBufferOverflow) {
    return new j(transform, flow, context, capacity, onBufferOverflow);
  }

  @Override
  protected kotlinx.coroutines.flow.Flow upstream() {
    return kotlinx.coroutines.flow.FlowKt.transformLatest(flow, transform);
  }
}

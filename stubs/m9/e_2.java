// Stand-in for ChannelFlow's collectToFun (a suspend lambda) under its shrunk name: given the producer
// scope, it collects the flow into the producer's channel.
package m9;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 extends q8.i_2 implements x8.p_2 {
  public final f_2 flow;
  /** The body selector R8 kept on this lambda (only 0 exists). */
  public final int kind;
  private Object scope;
  private int label;

  public e_2(f_2 flow, Continuation completion, int kind) {
    super(2, completion);
    this.flow = flow;
    this.kind = kind;
  }

  @Override
  public Object h(Object scope, Object completion) {
    return ((e_2) o(scope, o8.c_2.of((Continuation) completion))).r(k8.l_2.a);
  }

  @Override
  public o8.c_2 o(Object value, o8.c_2 completion) {
    e_2 copy = new e_2(flow, completion, kind);
    copy.scope = value;
    return copy;
  }

  @Override
  public Object r(Object result) {
    w1.c_2.N(result);
    if (label == 0) {
      label = 1;
      Object done = flow.a((kotlinx.coroutines.channels.ProducerScope) scope, this);
      if (done == p8.a_2.COROUTINE_SUSPENDED) return done;
    }
    return k8.l_2.a;
  }
}

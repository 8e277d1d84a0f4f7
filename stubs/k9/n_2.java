// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine under its shrunk name: the coroutine of
// produce{}, sending into its channel; f0(start, receiver, block) starts it.
package k9;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({"rawtypes", "unchecked"})
public class n_2 extends kotlinx.coroutines.channels.ChannelCoroutine<Object>
    implements kotlinx.coroutines.channels.ProducerScope<Object>, c_2, i9.x_2.All {
  public n_2(CoroutineContext parentContext, kotlinx.coroutines.channels.Channel<Object> channel) {
    super(parentContext, channel, true, true);
  }

  public final void f0(Object start, Object receiver, Object block) {
    kotlinx.coroutines.CoroutineStart mode = start instanceof i9.y_2 ? ((i9.y_2) start).real()
        : start instanceof kotlinx.coroutines.CoroutineStart ? (kotlinx.coroutines.CoroutineStart) start
        : kotlinx.coroutines.CoroutineStart.DEFAULT;
    start(mode, receiver, i9.a0_2.block(block));
  }

  @Override
  protected void onCompleted(kotlin.Unit value) {
    get_channel().close(null);
  }

  @Override
  protected void onCancelled(Throwable cause, boolean handled) {
    boolean processed = get_channel().close(cause);
    if (!processed && !handled) {
      kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
    }
  }
}

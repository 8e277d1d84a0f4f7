// Stand-in for the drag-event loop suspend lambda of DragGestureNode under its shrunk name: hands the queued drag events to the node, then stops listening.
package x;

public final class a0_2 extends q8.i_2 implements x8.p_2 {
  public final a1_2 k;

  public a0_2(a1_2 node, o8.c_2 completion) {
    super(2, completion);
    this.k = node;
  }

  @Override public Object h(Object scope, Object continuation) {
    return ((a0_2) o(scope, (o8.c_2) continuation)).r(k8.l_2.a);
  }

  @Override public o8.c_2 o(Object value, o8.c_2 completion) {
    return new a0_2(k, completion);
  }

  /** The next queued event without suspending (null when empty or closed). */
  @SuppressWarnings("deprecation")
  private static Object poll(k9.o channel) {
    try {
      return channel.poll();
    } catch (Throwable closed) {
      return null;
    }
  }

  @Override public Object r(Object result) {
    try {
      k9.o channel = k.A;
      if (channel != null) {
        Object event;
        while ((event = poll(channel)) != null) {
          k.onEvent(event);
        }
      }
    } finally {
      k.C = false;
    }
    return k8.l_2.a;
  }
}

// Stand-in for a channel's ChannelIterator under its shrunk name: b(cont) is hasNext, c() is next.
package k9;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
  private final kotlinx.coroutines.channels.ChannelIterator iterator;

  public b_2(kotlinx.coroutines.channels.ReceiveChannel channel) {
    this.iterator = channel.iterator();
  }

  public Object b(kotlin.coroutines.Continuation<?> cont) {
    return iterator.hasNext((kotlin.coroutines.Continuation) cont);
  }

  public Object c() {
    return iterator.next();
  }
}

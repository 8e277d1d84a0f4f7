// Stand-in for kotlinx.coroutines.channels.BufferedChannel under its shrunk name: the channel Channel()
// makes (k9.j.a); Buffered and Conflated are kotlinx's own buffered and conflated channels.
package k9;

public interface o extends c_2 {
  /** kotlinx's BufferedChannel (SUSPEND on a full buffer). */
  @SuppressWarnings({"rawtypes", "unchecked"})
  class Buffered extends kotlinx.coroutines.channels.BufferedChannel<Object> implements o {
    public Buffered(int capacity, kotlin.jvm.functions.Function1 onUndeliveredElement) {
      super(capacity, onUndeliveredElement);
    }

    @Override
    public kotlinx.coroutines.selects.SelectClause2 getOnSend() {
      return super.getOnSend();
    }
  }

  /** kotlinx's ConflatedBufferedChannel (drops on a full buffer). */
  @SuppressWarnings({"rawtypes", "unchecked"})
  class Conflated extends kotlinx.coroutines.channels.ConflatedBufferedChannel<Object> implements o {
    public Conflated(int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, kotlin.jvm.functions.Function1 onUndeliveredElement) {
      super(capacity, onBufferOverflow, onUndeliveredElement);
    }

    @Override
    public kotlinx.coroutines.selects.SelectClause2 getOnSend() {
      return super.getOnSend();
    }
  }
}

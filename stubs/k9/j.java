// Stand-in for kotlinx.coroutines.channels.ChannelKt under its shrunk name: a(capacity, mask,
// onBufferOverflow) is Channel(capacity, onBufferOverflow); mask bit 2 means the policy was left out.
package k9;

import kotlinx.coroutines.channels.BufferOverflow;

@SuppressWarnings("rawtypes")
public final class j {
  public static final int UNLIMITED = Integer.MAX_VALUE;
  public static final int RENDEZVOUS = 0;
  public static final int CONFLATED = -1;
  public static final int BUFFERED = -2;

  private j() {}

  public static o a(int capacity, int mask, Object onBufferOverflow) {
    BufferOverflow overflow = (mask & 2) != 0 ? BufferOverflow.SUSPEND : a_2.real(onBufferOverflow);
    switch (capacity) {
      case RENDEZVOUS:
        return overflow == BufferOverflow.SUSPEND ? new o.Buffered(RENDEZVOUS, null) : new o.Conflated(1, overflow, null);
      case CONFLATED:
        if (overflow != BufferOverflow.SUSPEND) {
          throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        }
        return new o.Conflated(1, BufferOverflow.DROP_OLDEST, null);
      case UNLIMITED:
        return new o.Buffered(UNLIMITED, null);
      case BUFFERED:
        // Rereads the property on each call with no range check, unlike kotlinx, which reads it
        // once and rejects values outside 1 to UNLIMITED - 1.
        int size = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);
        return overflow == BufferOverflow.SUSPEND ? new o.Buffered(size, null) : new o.Conflated(1, overflow, null);
      default:
        return overflow == BufferOverflow.SUSPEND ? new o.Buffered(capacity, null) : new o.Conflated(capacity, overflow, null);
    }
  }
}

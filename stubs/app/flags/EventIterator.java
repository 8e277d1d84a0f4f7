// Stand-in for the PostHog QueueFile element iterator (entries as byte arrays; remove drops the eldest entry) under an app-looking name.
package app.flags;

import java.util.Iterator;

public class EventIterator implements Iterator<Object>, EventCursor {
  public final EventStore store;
  private final Iterator<byte[]> it;

  public EventIterator(EventStore store) {
    this.store = store;
    this.it = store.iterator();
  }

  @Override
  public boolean hasNext() { return it.hasNext(); }

  @Override
  public Object next() { return it.next(); }

  @Override
  public void remove() {
    it.remove();
    store.count--;
  }
}

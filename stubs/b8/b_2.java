// Stand-in for the PostHog event queue under its shrunk name: a = lock, b = queued event files/entries.
package b8;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
  public final Object a = new Object();
  public final List<Object> b = new ArrayList<>();

  public void add(Object entry) {
    synchronized (a) {
      b.add(entry);
    }
  }

  public int size() {
    synchronized (a) {
      return b.size();
    }
  }
}

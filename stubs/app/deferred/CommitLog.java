// Stand-in for a buffered commit log that is flushed on a background task (pending entries handed to its sink) under an app-looking name.
package app.deferred;

import java.util.ArrayList;
import java.util.List;

public class CommitLog {
  public final List<Object> pending = new ArrayList<>();
  public final x8.l_2 sink;

  public CommitLog(x8.l_2 sink) { this.sink = sink; }

  public synchronized void add(Object entry) { pending.add(entry); }

  /** Hands every pending entry to the sink, in order, and empties the log. */
  @SuppressWarnings("unchecked")
  public static void flush(CommitLog log) {
    List<Object> batch;
    synchronized (log) {
      batch = new ArrayList<>(log.pending);
      log.pending.clear();
    }
    for (Object e : batch) {
      if (log.sink != null) log.sink.i(e);
    }
  }
}

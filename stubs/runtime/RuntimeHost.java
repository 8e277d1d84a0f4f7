// Stand-in for com.google.android.datatransport.runtime.TransportRuntime: initialize/getInstance, newFactory
// for a backend, and send() which keeps each encoded event (no upload backend exists here).
package runtime;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class RuntimeHost {
  /** One event handed to the runtime. */
  public static final class Sent {
    public final Transport transport;
    public final encoding.Encoding encoding;
    public final byte[] payload;

    Sent(Transport transport, encoding.Encoding encoding, byte[] payload) {
      this.transport = transport;
      this.encoding = encoding;
      this.payload = payload;
    }
  }

  private static volatile RuntimeHost instance;
  public final Context context;
  private final List<Sent> sent = new ArrayList<>();

  private RuntimeHost(Context context) {
    this.context = context;
  }

  public static void initialize(Context context) {
    if (instance == null) {
      synchronized (RuntimeHost.class) {
        if (instance == null) {
          Context app = context.getApplicationContext();
          instance = new RuntimeHost(app != null ? app : context);
        }
      }
    }
  }

  public static RuntimeHost instance() {
    RuntimeHost r = instance;
    if (r == null) throw new IllegalStateException("Not initialized!");
    return r;
  }

  public transportfactory.MetaKeyHelper newFactory(endpoints.BackendDestination destination) {
    return new transportfactory.MetaKeyHelper(destination.supportedEncodings,
        new Transport(destination.name, destination.extras), this);
  }

  /**
   * Nothing is uploaded: the event is kept in memory, with the oldest dropped past 1000, and
   * logged, whereas TransportRuntime schedules events for upload to the backend.
   */
  public void send(Transport transport, encoding.Encoding encoding, byte[] payload) {
    synchronized (sent) {
      sent.add(new Sent(transport, encoding, payload));
      if (sent.size() > 1000) sent.remove(0);
    }
    android.util.Log.d("TransportRuntime", "Event sent to " + transport + " as " + encoding.name + ", " + payload.length + " bytes");
  }

  public List<Sent> sentEvents() {
    synchronized (sent) {
      return new ArrayList<>(sent);
    }
  }
}

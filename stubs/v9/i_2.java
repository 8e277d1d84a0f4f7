// Stand-in for okhttp3.internal.connection.RealCall under its shrunk name (h = request); runs the real OkHttp call.
package v9;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

public final class i_2 {
  private static final ThreadLocal<i_2> CREATING = new ThreadLocal<>();

  public final r9.v_2 g;
  public final k.b_2 h;
  public final okhttp3.Call real;

  public i_2(r9.v_2 client, k.b_2 request) {
    this.g = client;
    this.h = request;
    CREATING.set(this);
    try {
      this.real = client.real.newCall(request.real());
    } finally {
      CREATING.remove();
    }
  }

  /** execute(). */
  public r9.z_2 f() throws IOException {
    return new r9.z_2(h, real.execute());
  }

  /** enqueue(callback). */
  public void e(final r9.e_2 callback) {
    final i_2 self = this;
    real.enqueue(new okhttp3.Callback() {
      @Override
      public void onFailure(okhttp3.Call call, IOException e) {
        callback.b(self, e);
      }

      @Override
      public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        callback.c(self, new r9.z_2(self.h, response));
      }
    });
  }

  public void cancel() {
    real.cancel();
  }

  /** Adapts an app EventListener (r9.n_2) to the real OkHttp events of the call being created. */
  public static okhttp3.EventListener listenerFor(okhttp3.Call call, r9.m_2 factory) {
    // A call is found only while its constructor runs on this thread; otherwise no events reach
    // the app listener.
    final i_2 self = CREATING.get();
    if (self == null) return okhttp3.EventListener.NONE;
    final r9.n_2 l = factory.d(self);
    if (l == null || l == r9.n_2.a) return okhttp3.EventListener.NONE;
    // Only nine events are forwarded; callEnd, callFailed and the request and response body events
    // are dropped, though real OkHttp reports them.
    return new okhttp3.EventListener() {
      @Override
      public void callStart(okhttp3.Call c) {
        l.a(self);
      }

      @Override
      public void dnsStart(okhttp3.Call c, String domainName) {
        l.f(self, domainName);
      }

      @Override
      public void dnsEnd(okhttp3.Call c, String domainName, List<InetAddress> list) {
        l.e(self, domainName, list);
      }

      @Override
      public void connectStart(okhttp3.Call c, InetSocketAddress a, Proxy p) {
        l.c(self, a, p);
      }

      @Override
      public void secureConnectStart(okhttp3.Call c) {
        l.i(self);
      }

      @Override
      public void secureConnectEnd(okhttp3.Call c, okhttp3.Handshake hs) {
        l.h(self);
      }

      @Override
      public void connectEnd(okhttp3.Call c, InetSocketAddress a, Proxy p, okhttp3.Protocol protocol) {
        l.b(self, a, p);
      }

      @Override
      public void connectionAcquired(okhttp3.Call c, okhttp3.Connection connection) {
        l.d(self, new k_2(connection));
      }

      @Override
      public void responseHeadersStart(okhttp3.Call c) {
        l.g(self);
      }
    };
  }
}

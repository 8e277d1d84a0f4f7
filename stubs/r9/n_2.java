// Stand-in for okhttp3.EventListener under its shrunk name; a = NONE. Methods are the events the app listens to.
package r9;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

public class n_2 {
  public static final n_2 a = new n_2();

  /** callStart. */
  public void a(v9.i_2 call) {}

  /** connectEnd. */
  public void b(v9.i_2 call, InetSocketAddress address, Proxy proxy) {}

  /** connectStart. */
  public void c(v9.i_2 call, InetSocketAddress address, Proxy proxy) {}

  /** connectionAcquired. */
  public void d(v9.i_2 call, v9.k_2 connection) {}

  /** dnsEnd. */
  public void e(v9.i_2 call, String domainName, List addresses) {}

  /** dnsStart. */
  public void f(v9.i_2 call, String domainName) {}

  /** responseHeadersStart. */
  public void g(v9.i_2 call) {}

  /** secureConnectEnd. */
  public void h(v9.i_2 call) {}

  /** secureConnectStart. */
  public void i(v9.i_2 call) {}
}

// Stand-in for okhttp3.Dispatcher under its shrunk name (a = maxRequests, b = maxRequestsPerHost, c = executor).
package r9;

import java.util.concurrent.ExecutorService;

public final class k_2 {
  public int a = 64;
  public int b = 5;
  public ExecutorService c;
  private okhttp3.Dispatcher real;

  /** promoteAndExecute(): applies the limits to the real dispatcher. */
  public synchronized void c() {
    okhttp3.Dispatcher d = real();
    d.setMaxRequests(a);
    d.setMaxRequestsPerHost(b);
  }

  public synchronized okhttp3.Dispatcher real() {
    if (real == null) {
      real = c != null ? new okhttp3.Dispatcher(c) : new okhttp3.Dispatcher();
      real.setMaxRequests(a);
      real.setMaxRequestsPerHost(b);
    }
    return real;
  }
}

// Stand-in for okhttp3.ResponseBody under its shrunk name; wraps the real body.
package r9;

import java.io.Closeable;
import java.io.IOException;

public final class b0_2 implements Closeable {
  public final okhttp3.ResponseBody real;

  public b0_2(okhttp3.ResponseBody real) {
    this.real = real;
  }

  /** string(). */
  public String h() throws IOException {
    return real.string();
  }

  public t_2 contentType() {
    return t_2.of(real.contentType());
  }

  public long contentLength() {
    return real.contentLength();
  }

  @Override
  public void close() {
    real.close();
  }
}

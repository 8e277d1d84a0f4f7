// Stand-in for okio.BufferedSource under its shrunk name; wraps the real source.
package ea;

import java.io.EOFException;
import java.io.IOException;

public class j {
  public final okio.BufferedSource real;

  public j(okio.BufferedSource real) {
    this.real = real;
  }

  public j(java.io.InputStream in) {
    this(okio.Okio.buffer(okio.Okio.source(in)));
  }

  /** readUtf8LineStrict(limit). */
  public String r(long limit) throws EOFException {
    try {
      return real.readUtf8LineStrict(limit);
    } catch (EOFException e) {
      throw e;
    } catch (IOException e) {
      EOFException eof = new EOFException(e.getMessage());
      eof.initCause(e);
      throw eof;
    }
  }
}

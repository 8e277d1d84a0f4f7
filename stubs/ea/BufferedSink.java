// Stand-in for okio.BufferedSink; wraps the real sink.
package ea;

import java.io.IOException;

public class BufferedSink {
  public final okio.BufferedSink real;

  public BufferedSink(okio.BufferedSink real) {
    this.real = real;
  }

  public BufferedSink write(okio.ByteString bytes) throws IOException {
    real.write(bytes);
    return this;
  }

  public BufferedSink write(byte[] bytes) throws IOException {
    real.write(bytes);
    return this;
  }

  public BufferedSink writeUtf8(String s) throws IOException {
    real.writeUtf8(s);
    return this;
  }

  public java.io.OutputStream outputStream() {
    return real.outputStream();
  }

  public void flush() throws IOException {
    real.flush();
  }
}

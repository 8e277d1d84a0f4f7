// Stand-in for okio.Buffer; wraps the real Buffer and keeps the size field in step with it.
package ea;

import java.io.IOException;

public class Buffer extends BufferedSink {
  /**
   * Updated only by this class's own reads and writes, while okio's size is always current.
   */
  public long size;

  public Buffer() {
    this(new okio.Buffer());
  }

  public Buffer(okio.Buffer real) {
    super(real);
    this.size = real.size();
  }

  public okio.Buffer buffer() {
    return (okio.Buffer) real;
  }

  @Override
  public Buffer write(okio.ByteString bytes) throws IOException {
    super.write(bytes);
    size = buffer().size();
    return this;
  }

  @Override
  public Buffer write(byte[] bytes) throws IOException {
    super.write(bytes);
    size = buffer().size();
    return this;
  }

  @Override
  public Buffer writeUtf8(String s) throws IOException {
    super.writeUtf8(s);
    size = buffer().size();
    return this;
  }

  public okio.ByteString snapshot() {
    return buffer().snapshot();
  }

  public okio.ByteString readByteString() {
    okio.ByteString b = buffer().readByteString();
    size = buffer().size();
    return b;
  }

  public String readUtf8() {
    String s = buffer().readUtf8();
    size = buffer().size();
    return s;
  }
}

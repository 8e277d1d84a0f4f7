// Stand-in for okhttp3.internal.http2.Http2Reader under its shrunk name: b = nextFrame(requireSettings, handler).
package y9;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class s_2 implements Closeable {
  public static final int TYPE_SETTINGS = 4;
  private final DataInputStream in;
  public int lastType = -1;
  public int lastStreamId;
  public int lastLength;

  public s_2(InputStream in) {
    this.in = new DataInputStream(in);
  }

  /** Reads one frame; false at the end of the stream. */
  public boolean b(boolean requireSettings, Object handler) throws IOException {
    int b0 = in.read();
    if (b0 < 0) return false;
    try {
      int length = (b0 << 16) | (in.readUnsignedByte() << 8) | in.readUnsignedByte();
      int type = in.readUnsignedByte();
      in.readUnsignedByte();
      int streamId = in.readInt() & 0x7fffffff;
      if (requireSettings && type != TYPE_SETTINGS) {
        throw new IOException("Expected a SETTINGS frame but was " + type);
      }
      // Discards the payload and ignores handler; OkHttp's reader instead passes each frame to the
      // handler and rejects lengths over the maximum frame size.
      in.readFully(new byte[length]);
      lastType = type;
      lastStreamId = streamId;
      lastLength = length;
      return true;
    } catch (EOFException e) {
      throw new IOException("truncated frame", e);
    }
  }

  @Override
  public void close() throws IOException {
    in.close();
  }
}

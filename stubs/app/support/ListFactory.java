// Stand-in for a merged R8 static facade (PostHog legacy queue file checks, network-error test, emoji2 metadata reading) under an app-looking name.
package app.support;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class ListFactory {
  private ListFactory() {}

  /** The legacy queue file exists and can be read. */
  public static boolean isUsable(File file, t7.g_2 config) {
    try {
      return file.exists() && file.canRead() && file.length() > 0L;
    } catch (Throwable t) {
      if (config != null && config.logger != null) config.logger.log("Error reading file: " + t + ".");
      return false;
    }
  }

  /** PostHog's isNetworkingError: the failure came from the network, so the batch is worth keeping. */
  public static boolean isNetworkError(IOException e) {
    return e instanceof UnknownHostException || e instanceof SocketTimeoutException || e instanceof ConnectException
        || e instanceof java.net.NoRouteToHostException || e instanceof javax.net.ssl.SSLException;
  }

  public static void deleteFile(File file, t7.g_2 config) {
    try {
      if (!file.delete() && config != null && config.logger != null) config.logger.log("Error deleting file: " + file + ".");
    } catch (Throwable t) {
      if (config != null && config.logger != null) config.logger.log("Error deleting file: " + t + ".");
    }
  }

  /** MetadataListReader.read(buffer): the emoji metadata held in the mapped font file (read-only view from its start). */
  public static ByteBuffer readMetadata(MappedByteBuffer buffer) {
    ByteBuffer b = buffer.duplicate();
    b.rewind();
    return b.asReadOnlyBuffer();
  }
}

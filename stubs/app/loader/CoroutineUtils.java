// Stand-in for androidx.core.graphics.TypefaceCompatUtil.mmap (memory-maps a font file by content uri) under an app-looking name.
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Any exception yields null here; androidx mmap catches only IOException.
 */
public final class CoroutineUtils {
  private CoroutineUtils() {}

  public static MappedByteBuffer mapBuffer(Context context, Uri uri) {
    try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
      if (pfd == null) return null;
      try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
        FileChannel channel = in.getChannel();
        return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
      }
    } catch (Exception e) {
      return null;
    }
  }
}

// Stand-in for kotlin.io.FilesKt under its shrunk name; members hand on to kotlin-stdlib.
package v8;

import java.io.File;
import java.nio.charset.Charset;
import kotlin.io.FilesKt;

public final class g_2 {
  private g_2() {}

  /** deleteRecursively(). */
  public static boolean j(File file) {
    return FilesKt.deleteRecursively(file);
  }

  /** readText(charset). */
  public static String k(File file, Charset charset) {
    return FilesKt.readText(file, charset);
  }

  /** writeText(text, charset). */
  public static void l(File file, String text, Charset charset) {
    FilesKt.writeText(file, text, charset);
  }
}

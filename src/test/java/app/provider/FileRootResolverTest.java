/*
 * Checks FileRootResolver's confinement to its roots, and the clipboard-image path end to end. The
 * first test maps one root by hand and expects three results. A percent-decoded name inside the
 * root resolves to its canonical file. Encoded climbs out of the root throw SecurityException. An
 * unknown root name throws IllegalArgumentException. The second test creates the manifest's
 * FileProvider and pastes a remote image through the IME service. It then waits for the clipboard
 * and reads the served Uri's type and size back through the content resolver.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Base64;
import androidx.core.content.FileProvider;
import app.memory.SyncedClipboardItem;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Content Uris of clipboard images resolve inside their root only. */
@RunWith(RobolectricTestRunner.class)
public class FileRootResolverTest {
  /** A path inside the root resolves; one that climbs out of it, or into a sibling, is refused. */
  @Test
  public void resolvesInsideTheRootAndRefusesEscapes() throws Exception {
    File cache = RuntimeEnvironment.getApplication().getCacheDir();
    File root = new File(cache, "clipboard");
    root.mkdirs();
    // The sibling's name starts with the root's name, so a check by string prefix alone would let
    // clipboard2 through.
    new File(cache, "clipboard2").mkdirs();
    FileRootResolver resolver = new FileRootResolver("com.ixrator.unimetype.android.clipboardfiles");
    // Keyed by the name that follows the authority in the Uris below.
    resolver.roots.put("clipboard", root);
    String base = "content://com.ixrator.unimetype.android.clipboardfiles/clipboard/";
    // %20 is decoded to a space, and the result is compared in canonical form.
    assertEquals(new File(root, "a b.png").getCanonicalFile(), resolver.getFileForUri(Uri.parse(base + "a%20b.png")));
    // Each escape carries its slash as %2F, so after decoding the path climbs one level out of the
    // root.
    for (String escape : new String[] {"..%2Fsecret.txt", "..%2Fclipboard2%2Fx.png"}) {
      try {
        resolver.getFileForUri(Uri.parse(base + escape));
        fail(escape + " was resolved");
      } catch (SecurityException expected) {
        assertEquals("Resolved path jumped beyond configured root", expected.getMessage());
      }
    }
    try {
      // other names no entry in roots.
      resolver.getFileForUri(Uri.parse("content://com.ixrator.unimetype.android.clipboardfiles/other/x.png"));
      fail("a Uri outside every configured root was resolved");
    } catch (IllegalArgumentException expected) {
    }
  }

  /** An image pasted from another device is stored in the cache and served to the editor by the provider. */
  @Test
  public void pastedRemoteImageIsServedByTheFileProvider() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The provider as the manifest declares it, created the way the system creates it.
    Robolectric.buildContentProvider(FileProvider.class).create(context.getPackageManager()
        .resolveContentProvider("com.ixrator.unimetype.android.clipboardfiles", 0));
    UnimeTypeImeService ime = Robolectric.buildService(UnimeTypeImeService.class).create().get();
    byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    // The item id clip-1 and the image/png type reappear as clip-1.png in the expected Uri.
    ime.pasteRemoteClip(new SyncedClipboardItem("clip-1", "image/png", null, null, Base64.encodeToString(png, 0), null,
        "hash", png.length, "mac-1", "macos", "Mac", 0L, 0L, 1L), "banner");
    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    // Up to 250 rounds of 20 ms, about five seconds, idling the main looper each time so posted
    // work runs.
    for (int i = 0; i < 250 && !clipboard.hasPrimaryClip(); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    Uri uri = clipboard.getPrimaryClip().getItemAt(0).getUri();
    assertEquals("content://com.ixrator.unimetype.android.clipboardfiles/clipboard/clip-1.png", uri.toString());
    assertEquals("image/png", context.getContentResolver().getType(uri));
    try (Cursor file = context.getContentResolver().query(uri, null, null, null, null)) {
      assertTrue(file.moveToFirst());
      // The served size equals the seven pasted bytes.
      assertEquals(png.length, file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
    }
  }
}

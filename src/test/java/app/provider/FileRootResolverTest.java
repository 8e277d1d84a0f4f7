package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.Uri;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A6: content Uris of clipboard images resolve inside their root only. */
@RunWith(RobolectricTestRunner.class)
public class FileRootResolverTest {
  /** A path inside the root resolves; one that climbs out of it, or into a sibling, is refused. */
  @Test
  public void resolvesInsideTheRootAndRefusesEscapes() throws Exception {
    File cache = RuntimeEnvironment.getApplication().getCacheDir();
    File root = new File(cache, "clipboard");
    root.mkdirs();
    new File(cache, "clipboard2").mkdirs();
    FileRootResolver resolver = new FileRootResolver("com.ixrator.unimetype.android.clipboardfiles");
    resolver.roots.put("clipboard", root);
    String base = "content://com.ixrator.unimetype.android.clipboardfiles/clipboard/";
    assertEquals(new File(root, "a b.png").getCanonicalFile(), resolver.getFileForUri(Uri.parse(base + "a%20b.png")));
    for (String escape : new String[] {"..%2Fsecret.txt", "..%2Fclipboard2%2Fx.png"}) {
      try {
        resolver.getFileForUri(Uri.parse(base + escape));
        fail(escape + " was resolved");
      } catch (SecurityException expected) {
        assertEquals("Resolved path jumped beyond configured root", expected.getMessage());
      }
    }
    try {
      resolver.getFileForUri(Uri.parse("content://com.ixrator.unimetype.android.clipboardfiles/other/x.png"));
      fail("a Uri outside every configured root was resolved");
    } catch (IllegalArgumentException expected) {
    }
  }
}

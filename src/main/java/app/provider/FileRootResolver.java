/*
 * Maps a content URI to a file under a configured root. The first path segment is looked up in the
 * roots map, and the rest of the path is resolved against that root. The resolved file is
 * canonicalized and rejected unless it stays inside that root.
 */
package app.provider;

import android.net.Uri;

import androidx.core.content.FileProvider;

import app.core.ThrowHelpers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileRootResolver {
   public final HashMap roots;
   public final String authority;

   public FileRootResolver(String authority) {
      this.roots = new HashMap();
      this.authority = authority;
   }

   public final File getFileForUri(Uri uri) {
      String pathSegment = uri.getEncodedPath();
      // Character 47 is '/', so the search starts after the leading slash. For "/images/a%20b.png"
      // the tag is "images" and the path is "a b.png". If there is no second slash, indexOf
      // returns -1 and substring throws.
      int splitIndex = pathSegment.indexOf(47, 1);
      String tag = Uri.decode(pathSegment.substring(1, splitIndex));
      pathSegment = Uri.decode(pathSegment.substring(splitIndex + 1));
      File root = (File)this.roots.get(tag);
      if (root != null) {
         File file = new File(root, pathSegment);

         try {
            // Canonicalizing resolves ".." and symlinks, so the containment check below sees the
            // real location.
            file = file.getCanonicalFile();
         } catch (IOException e) {
            ThrowHelpers.throwIllegalArgumentWithObject("Failed to resolve canonical path for ", file);
            return null;
         }

         String filePath = file.getPath();
         String rootPath = root.getPath();
         filePath = FileProvider.a(filePath);
         rootPath = FileProvider.a(rootPath);
         // Requiring an exact match or the root plus '/' stops a sibling such as "/data/root2"
         // from passing for root "/data/root".
         if (!filePath.equals(rootPath) && !filePath.startsWith(rootPath + '/')) {
            throw new SecurityException("Resolved path jumped beyond configured root");
         } else {
            return file;
         }
      } else {
         ThrowHelpers.throwIllegalArgumentWithObject("Unable to find configured root for ", uri);
         return null;
      }
   }
}

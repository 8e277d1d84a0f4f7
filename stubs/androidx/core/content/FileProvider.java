// Stand-in for androidx.core.content.FileProvider: reads the provider's FILE_PROVIDER_PATHS roots and maps files
// to content://<authority>/<root-name>/<path> and back; openFile/query/getType/delete work on the mapped file.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps files under the roots named in the provider's FILE_PROVIDER_PATHS meta-data to content URIs
 * of the form root-name/relative-path and back, canonicalising both ways and rejecting paths that
 * resolve outside their root. Parsed roots are shared per authority in a static cache, which
 * attachInfo clears for its own authority; each instance then loads its roots lazily on its first
 * URI lookup. getUriForFile picks the root with the longest path, so a file under both a
 * files-path and a root-path entry is named by the files-path one. An external-media-path element
 * is skipped in this stub, whereas the library maps it to the app's external media directory.
 */
public class FileProvider extends ContentProvider {
  private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
  private static final String[] COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
  private static final Map<String, Map<String, File>> CACHE = new HashMap<>();

  private Map<String, File> roots;
  private String authority;

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public void attachInfo(Context context, ProviderInfo info) {
    super.attachInfo(context, info);
    if (info.exported) throw new SecurityException("Provider must not be exported");
    if (!info.grantUriPermissions) throw new SecurityException("Provider must grant uri permissions");
    authority = info.authority.split(";")[0];
    synchronized (CACHE) {
      CACHE.remove(authority);
    }
  }

  private synchronized Map<String, File> roots() {
    if (roots == null) roots = rootsFor(getContext(), authority);
    return roots;
  }

  /** removeTrailingSlash(path). */
  public static String a(String path) {
    return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
  }

  public static Uri getUriForFile(Context context, String authority, File file) {
    Map<String, File> roots = rootsFor(context, authority);
    String path;
    try {
      path = file.getCanonicalPath();
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
    }
    Map.Entry<String, File> best = null;
    for (Map.Entry<String, File> root : roots.entrySet()) {
      String rootPath = root.getValue().getPath();
      if (belongs(path, rootPath) && (best == null || rootPath.length() > best.getValue().getPath().length())) {
        best = root;
      }
    }
    if (best == null) throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    String rootPath = best.getValue().getPath();
    String rest = rootPath.endsWith("/") ? path.substring(rootPath.length()) : path.substring(rootPath.length() + 1);
    String encoded = Uri.encode(best.getKey()) + '/' + Uri.encode(rest, "/");
    return new Uri.Builder().scheme("content").authority(authority).encodedPath(encoded).build();
  }

  private static boolean belongs(String path, String rootPath) {
    String r = a(rootPath);
    return path.equals(r) || path.startsWith(r + '/');
  }

  private static Map<String, File> rootsFor(Context context, String authority) {
    synchronized (CACHE) {
      Map<String, File> roots = CACHE.get(authority);
      if (roots == null) {
        try {
          roots = parseRoots(context, authority);
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
          throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        CACHE.put(authority, roots);
      }
      return roots;
    }
  }

  private static Map<String, File> parseRoots(Context context, String authority)
      throws IOException, org.xmlpull.v1.XmlPullParserException {
    Map<String, File> roots = new HashMap<>();
    ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
    if (info == null) throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
    XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);
    if (in == null) throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
    int type;
    while ((type = in.next()) != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
      if (type != org.xmlpull.v1.XmlPullParser.START_TAG) continue;
      String tag = in.getName();
      String name = in.getAttributeValue(null, "name");
      String path = in.getAttributeValue(null, "path");
      File target = null;
      switch (tag) {
        case "root-path": target = new File("/"); break;
        case "files-path": target = context.getFilesDir(); break;
        case "cache-path": target = context.getCacheDir(); break;
        case "external-path": target = Environment.getExternalStorageDirectory(); break;
        case "external-files-path": target = context.getExternalFilesDir(null); break;
        case "external-cache-path": target = context.getExternalCacheDir(); break;
        default: break;
      }
      if (target != null && name != null) {
        File root = path == null ? target : new File(target, path);
        if (name.isEmpty()) throw new IllegalArgumentException("Name must not be empty");
        roots.put(name, root.getCanonicalFile());
      }
    }
    return roots;
  }

  private File fileForUri(Uri uri) throws FileNotFoundException {
    String path = uri.getEncodedPath();
    int split = path.indexOf('/', 1);
    if (split < 0) throw new FileNotFoundException("No root in " + uri);
    String tag = Uri.decode(path.substring(1, split));
    String rest = Uri.decode(path.substring(split + 1));
    File root = roots().get(tag);
    if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
    File file;
    try {
      file = new File(root, rest).getCanonicalFile();
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + rest);
    }
    if (!belongs(file.getPath(), root.getPath())) throw new SecurityException("Resolved path jumped beyond configured root");
    return file;
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return ParcelFileDescriptor.open(fileForUri(uri), ParcelFileDescriptor.parseMode(mode));
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    File file;
    try {
      file = fileForUri(uri);
    } catch (FileNotFoundException e) {
      return new MatrixCursor(COLUMNS, 0);
    }
    String[] cols = projection == null ? COLUMNS : projection;
    java.util.List<String> outCols = new java.util.ArrayList<>();
    java.util.List<Object> values = new java.util.ArrayList<>();
    for (String col : cols) {
      if (OpenableColumns.DISPLAY_NAME.equals(col)) {
        outCols.add(col);
        values.add(file.getName());
      } else if (OpenableColumns.SIZE.equals(col)) {
        outCols.add(col);
        values.add(file.length());
      }
    }
    MatrixCursor cursor = new MatrixCursor(outCols.toArray(new String[0]), 1);
    cursor.addRow(values.toArray());
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    String name = uri.getLastPathSegment();
    int dot = name == null ? -1 : name.lastIndexOf('.');
    if (dot >= 0) {
      String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT));
      if (mime != null) return mime;
    }
    return "application/octet-stream";
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("No external inserts");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("No external updates");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    try {
      return fileForUri(uri).delete() ? 1 : 0;
    } catch (FileNotFoundException e) {
      return 0;
    }
  }
}

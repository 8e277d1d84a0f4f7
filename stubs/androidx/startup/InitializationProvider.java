// Stand-in for androidx.startup.InitializationProvider: the provider Android creates before
// Application.onCreate, which hands its manifest meta-data to the app's AppInitializer.
package androidx.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import app.startup.AppInitializer;

public final class InitializationProvider extends ContentProvider {
  @Override
  public boolean onCreate() {
    // The library throws StartupException on a null context and defers initialization when the
    // application context is null; this stub checks neither.
    try {
      ComponentName self = new ComponentName(getContext(), InitializationProvider.class);
      AppInitializer.getInstance(getContext())
          .discoverAndInitialize(getContext().getPackageManager().getProviderInfo(self, PackageManager.GET_META_DATA).metaData);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    throw new IllegalStateException("Not allowed.");
  }

  @Override
  public String getType(Uri uri) {
    throw new IllegalStateException("Not allowed.");
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new IllegalStateException("Not allowed.");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new IllegalStateException("Not allowed.");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new IllegalStateException("Not allowed.");
  }
}

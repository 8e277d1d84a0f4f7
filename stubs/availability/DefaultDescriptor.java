// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight (DEFAULT = shared instance):
// reports whether the Play services package is installed.
package availability;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * minVersion is ignored here, unlike in Play services: any installed package gives SUCCESS.
 */
public class DefaultDescriptor {
  public static final DefaultDescriptor DEFAULT = new DefaultDescriptor();
  public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";
  public static final int SUCCESS = 0;
  public static final int SERVICE_MISSING = 1;

  public int isGooglePlayServicesAvailable(Context context, int minVersion) {
    try {
      context.getPackageManager().getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
      return SUCCESS;
    } catch (PackageManager.NameNotFoundException e) {
      return SERVICE_MISSING;
    }
  }
}

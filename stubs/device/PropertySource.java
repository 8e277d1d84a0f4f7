// Stand-in for com.posthog.android.internal.PostHogAndroidContext: lazyProperties holds the static device and
// app properties ($os_name, $os_version, $app_namespace, $app_version, ...).
package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import java.util.LinkedHashMap;
import java.util.Map;

public class PropertySource {
  public final Object lazyProperties;

  public PropertySource(final Context context) {
    this.lazyProperties = new k8.i_2<Map<String, Object>>(() -> {
      Map<String, Object> m = new LinkedHashMap<>();
      m.put("$os_name", "Android");
      m.put("$os_version", Build.VERSION.RELEASE);
      m.put("$device_manufacturer", Build.MANUFACTURER);
      m.put("$device_model", Build.MODEL);
      m.put("$app_namespace", context.getPackageName());
      try {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        if (info.versionName != null) m.put("$app_version", info.versionName);
        m.put("$app_build", String.valueOf(info.getLongVersionCode()));
      } catch (Exception ignored) {
      }
      return m;
    });
  }
}

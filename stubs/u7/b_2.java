// Stand-in for com.posthog.android.PostHogAndroidConfig under its shrunk name: the core config plus the
// Android device properties.
package u7;

import android.content.Context;

public class b_2 extends analytics.PostHogSerializers {
  public b_2(String apiKey, String host) {
    super(apiKey, host);
  }

  public b_2(Context context, String apiKey, String host) {
    super(apiKey, host);
    this.keyMap = new device.PropertySource(context);
  }
}

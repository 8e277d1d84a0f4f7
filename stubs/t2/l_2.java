// Stand-in for the AndroidFontResolveInterceptor helper that reads Configuration.fontWeightAdjustment (API 31+).
package t2;

import android.content.Context;

public final class l_2 {
    public static final l_2 a = new l_2();

    public final int a(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}

// Stand-in for the API 28 TextClassificationContext helper (k = API check, d = builder) under its shrunk name.
package s0;

import android.view.textclassifier.TextClassificationContext;

public final class l_2 {
    private l_2() {
    }

    /** Checks that TextClassificationContext is available (API 28+). */
    public static void k() {
        if (android.os.Build.VERSION.SDK_INT < 28) {
            throw new IllegalStateException("TextClassificationContext needs API 28, running " + android.os.Build.VERSION.SDK_INT);
        }
    }

    public static TextClassificationContext.Builder d(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}

package app.settings;

import android.content.Context;

/**
 * Click on "Report a problem" in the overview (kind 0): opens ReportActivity.
 */
public final class OpenReportAction implements x8.a_2 {
    public final Context context;
    public final int kind;

    public OpenReportAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new NavigationAction(context, 0).invoke();
    }
}

// Stand-in for the TextInputServiceAndroid base input connection factory (the view it connects) under a readable alias.
package input;

import android.view.View;

public class AnalyticsEvent {
    public final View view;

    public AnalyticsEvent(View view) {
        this.view = view;
    }
}

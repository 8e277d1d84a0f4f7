// Stand-in for androidx.activity.compose.ComponentActivityKt.setContent under a readable alias: shows composed content in an activity.
package ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;

public final class ContentSetter {
    private ContentSetter() {}

    /** setContent(content): reuses the activity's ComposeView or sets a new one as its content view. */
    public static void setContent(Activity activity, Object content) {
        ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = root == null || root.getChildCount() == 0 ? null : root.getChildAt(0);
        if (existing instanceof ComposeView) {
            ((ComposeView) existing).setContent(content);
            return;
        }
        ComposeView view = new ComposeView(activity);
        view.setContent(content);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** setContent on a ComposeView. */
    public static void setContent(ComposeView view, Object content) { view.setContent(content); }
}

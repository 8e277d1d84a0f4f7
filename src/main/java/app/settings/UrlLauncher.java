/*
 * Opens url through an ACTION_VIEW intent started from the stored context; both kind values run
 * the same steps.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlLauncher {
    public final int kind;
    public final Context context;
    public final String url;

    public UrlLauncher(int kind, Context context, String url) {
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    public final void launch(p2.m_2 target) {
        switch (kind) {
            case 0: {
                // target is only null-checked by getClass and is otherwise unused.
                target.getClass();
                // Uri.parse throws on a null url, so the intent is never started in that case.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                context.startActivity(intent);
                break;
            }
            default: {
                // This branch repeats case 0 exactly, so any kind other than 0 behaves the same.
                target.getClass();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                context.startActivity(intent);
                break;
            }
        }
    }
}

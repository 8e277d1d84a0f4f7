/*
 * Opens this.url through an ACTION_VIEW intent started from the captured context. Branches 0, 2,
 * 3, 4 and any other value all do the same and let a launch exception, such as a missing handler
 * app, reach the caller. Branch 1 is the only one that catches it.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.functions.Supplier;
import app.util.types.Unit;

public final class UrlOpener implements Supplier {
    public final int branch;
    public final Context context;
    public final String url;

    // Opens the URL with ACTION_VIEW; branch 1 ignores a failed launch.
    public UrlOpener(int i, Context context, String str) {
        this.branch = i;
        this.context = context;
        this.url = str;
    }

    @Override // app.util.functions.Supplier
    public final Object get() {
        switch (this.branch) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                // No intent flags are added; Android may require FLAG_ACTIVITY_NEW_TASK when the
                // context is not an Activity.
                this.context.startActivity(intent);
                break;
            case 1:
                Context context = this.context;
                String str = this.url;
                try {
                    // The catch covers every Throwable from parsing or launching, so this branch
                    // returns Unit even when nothing opens.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            case 2:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                this.context.startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                this.context.startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                this.context.startActivity(intent4);
                break;
            default:
                Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                this.context.startActivity(intent5);
                break;
        }
        return Unit.INSTANCE;
    }
}

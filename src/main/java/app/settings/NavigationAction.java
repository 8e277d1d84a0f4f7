/*
 * Performs one of six actions on a stored Context, chosen by kind: opening the report screen,
 * opening the system input method settings, showing the input method picker, opening a feedback
 * web page, flushing memory through MemoryManager, or, for any other kind, restarting MemorySync.
 * Every branch returns Unit.INSTANCE.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import app.lambdas.IconPlacement;
import app.memory.MemoryManager;
import app.memory.MemorySync;
import com.ixrator.unimetype.android.ReportActivity;
import k8.Unit;
import x8.Function0;

public final class NavigationAction implements Function0 {

    public final int kind;
    public final Context context;

    public NavigationAction(Context context, int t) {
        this.kind = t;
        this.context = context;
    }

    /**
     * The IconPlacement argument is not stored; this constructor only fixes kind to 3.
     */
    public NavigationAction(IconPlacement iconPlacement, Context context) {
        this.kind = 3;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int t = kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (t) {
            case 0:
                Intent reportIntent = new Intent(context, ReportActivity.class);
                context.startActivity(reportIntent);
                return unit;
            case 1:
                context.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                return unit;
            case 2:
                // The cast requires the input_method service lookup to return an
                // InputMethodManager.
                Object systemService = context.getSystemService("input_method");
                ((InputMethodManager) systemService).showInputMethodPicker();
                return unit;
            case 3:
                // Any Throwable from parsing or starting the activity, such as no app handling the
                // VIEW intent, is swallowed, so the action then does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://feedback.example/"));
                    context.startActivity(intent);
                    return unit;
                } catch (Throwable th) {
                    return unit;
                }
            case 4:
                MemoryManager.flush(context);
                return unit;
            // Reached for kind 5 and every other unmatched value.
            default:
                MemorySync.restart(context);
                return unit;
        }
    }
}

package app.settings;

import android.content.Context;

import app.memory.AppSettings;

/** Tap handler for the row's primary button: sets the progress state and launches the
 * follow-up coroutine in the given scope. */
public final class StartDownloadAction implements x8.a_2 {
    public final Context context;
    public final i9.x_2 scope;
    public final AppSettings settings;
    public final t0.x0_2 state;
    public final String languageCode;

    public StartDownloadAction(i9.x_2 scope, t0.x0_2 state, Context context, AppSettings settings, String languageCode) {
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.settings = settings;
        this.languageCode = languageCode;
    }

    @Override
    public final Object a() {
        // Set before launching so the progress shows at once. The same state object is passed to
        // the launched coroutine along with the context, settings and language code.
        state.setValue(true);
        androidx.lifecycle.j0_2 entry = new androidx.lifecycle.j0_2(context, settings, languageCode, state, null, 3);
        i9.a0_2.t(scope, null, entry, 3);
        return k8.l_2.a;
    }
}

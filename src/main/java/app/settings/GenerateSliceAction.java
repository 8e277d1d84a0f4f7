package app.settings;

import android.content.Context;

import app.memory.AppSettings;

/**
 * Generate or refresh the daily memory slice of a day: StartDownloadAction under this name; the
 * generating state turns true and the day's reflection is written again (forced) in the scope,
 * then generating turns false. dayKey names the day (UTC yyyy-MM-dd), as the slice title shows it.
 */
public final class GenerateSliceAction implements x8.a_2 {
    public final i9.x_2 scope;
    public final t0.x0_2 generating;
    public final Context context;
    public final AppSettings settings;
    public final String dayKey;

    public GenerateSliceAction(i9.x_2 scope, t0.x0_2 generating, Context context, AppSettings settings, String dayKey) {
        this.scope = scope;
        this.generating = generating;
        this.context = context;
        this.settings = settings;
        this.dayKey = dayKey;
    }

    @Override
    public final Object a() {
        return new StartDownloadAction(scope, generating, context, settings, dayKey).a();
    }
}

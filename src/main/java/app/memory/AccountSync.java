package app.memory;

import android.content.Context;


/**
 * The memory screen's "generate / refresh today's slice": writes the wellbeing summary of one day
 * with the model, through MemoryManager.runDailyReflection.
 */
public final class AccountSync {
    public static final AccountSync INSTANCE = new AccountSync();

    private AccountSync() {
    }

    /**
     * Summarises dayKey for the settings of target; force rewrites a summary that exists. now is
     * the time in seconds. Answers the DailyWellbeingSummary, or null when AI processing is not
     * allowed or nothing came back.
     */
    public final Object sync(Context context, SyncTarget target, String dayKey, boolean force, double now, o8.c_2 continuation) {
        AppSettings settings = target instanceof AppSettings ? (AppSettings) target : new AppSettings2(context).buildSettingsState();
        return MemoryManager.INSTANCE.runDailyReflection(context, settings, dayKey, force, now, continuation);
    }
}

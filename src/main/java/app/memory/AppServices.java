package app.memory;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;

/**
 * The memory manager under the name the app's screens and the consent flow use. instance is the
 * object the settings push and the lexicon reflection run on; the recording and flushing statics
 * are MemoryManager's.
 */
public class AppServices extends MemoryManager {
    public static final AppServices instance = new AppServices();

    protected AppServices() {
    }

    /**
     * Called with fresh settings whenever the app comes to the front: the stored memory is brought
     * up to date, and a consolidation (with yesterday's summary) is scheduled when one is due.
     */
    public static void scheduleUpdate(Context context, AppSettings settings) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        UserMemoryStore.ensureLoaded(app);
        MemoryManager.INSTANCE.runMigration(app, settings, null);
        // The snapshot is read before the tape lock is taken (the store's lock always comes first).
        UserMemorySnapshot snapshot = UserMemoryStore.loadMemory();
        String yesterday = UserMemoryStore.formatTimestamp(System.currentTimeMillis() / 1000.0 - 86400.0);
        WellbeingDayRecord day = (WellbeingDayRecord) snapshot.wellbeingDays.get(yesterday);
        boolean summaryDue = settings != null && settings.consentGranted && day != null && day.summary == null
                && !yesterday.equals(snapshot.lastDailyReflectionDayKey);
        synchronized (lock) {
            loadPendingTape(app);
            if (shouldFlush(pendingEpisodes) || summaryDue) {
                scheduleLongFlush(app, settings, 15000L);
            }
        }
        MemorySync.requestSync(app, false);
    }

    /**
     * Lets the model review what was learned automatically for the lexicon: automatic entries it
     * judges accidental (one-off corrections, names typed once) are removed. Answers the number of
     * entries removed, or null when AI processing is not allowed or there is nothing to review.
     */
    public final Object runLexiconReflection(Context context, AppSettings settings, Continuation continuation) {
        SettingsContinuation2 cont;
        if (continuation instanceof SettingsContinuation2 && (((SettingsContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (SettingsContinuation2) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new SettingsContinuation2(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                if (context == null || settings == null || !settings.consentGranted || !settings.isConfigured() || settings.updateRequired) {
                    return null;
                }
                UserMemoryStore.ensureLoaded(context);
                ArrayList<String> lines = new ArrayList<>();
                for (Object element : UserMemoryStore.loadMemory().entries) {
                    UserMemoryEntry entry = (UserMemoryEntry) element;
                    if ("auto".equals(entry.source)) {
                        lines.add(String.join(" / ", entry.surface) + " => " + entry.preferred + " (used " + entry.hitCount + "x)");
                    }
                }
                if (lines.isEmpty()) {
                    return null;
                }
                StringBuilder prompt = new StringBuilder("Automatically learned entries (typed forms => preferred spelling):\n");
                for (int i = Math.max(0, lines.size() - 60); i < lines.size(); i++) {
                    prompt.append("- ").append(lines.get(i)).append('\n');
                }
                y8.s_2 reply = new y8.s_2();
                cont.L$0 = context;
                cont.L$1 = settings;
                cont.L$2 = reply;
                cont.L$3 = prompt.toString();
                cont.label = 1;
                Object answer = request(context, settings, LEXICON_SYSTEM_PROMPT, cont.L$3, 0.1, cont);
                if (answer == suspended) {
                    return suspended;
                }
                result = answer;
                break;
            }
            case 1:
                w1.c_2.N(result);
                break;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        cont.L$2.g = result;
        JSONObject json = parseJsonObject((String) result);
        if (json == null) {
            return null;
        }
        JSONArray demote = json.optJSONArray("demote");
        int removed = 0;
        double now = System.currentTimeMillis() / 1000.0;
        for (int i = 0; demote != null && i < demote.length(); i++) {
            String preferred = demote.optString(i, "").trim();
            if (!preferred.isEmpty()) {
                int before = UserMemoryStore.loadMemory().entries.size();
                UserMemoryStore.removeAutoItemsForApp(preferred, now);
                removed += before - UserMemoryStore.loadMemory().entries.size();
            }
        }
        return removed;
    }

    static final String LEXICON_SYSTEM_PROMPT = "You review a keyboard's automatically learned personal dictionary. Each line maps "
            + "typed forms to a preferred spelling the user chose once. Keep entries that look like stable preferences (names, "
            + "terms, brands, habitual spellings); demote accidental ones (one-off corrections, ordinary words, private data). Reply "
            + "with one JSON object and nothing else: {\"keep\":[preferred,...],\"demote\":[preferred,...]}.";
}

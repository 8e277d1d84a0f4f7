/*
 * Keeps the keyboard's typing memory in static state shared by all callers: pendingEpisodes, the
 * tape guarded by lock, plus the tapeLoaded and consolidating flags. recordEpisode appends to the
 * tape and to today's wellbeing record, then schedules a FlushTask of kind 0 through
 * scheduleShortFlush; once shouldFlush agrees it also schedules one of kind 1 through
 * scheduleLongFlush. Kind 0 ends in flush, which saves the tape and requests a MemorySync. Kind 1
 * runs runReflectionCycle, which calls runConsolidation (with request and applyNotes) and then
 * possibly runDailyReflection, and flushes afterwards. Snapshot changes always go through
 * UserMemoryStore while holding its stateLock.
 */
package app.memory;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;

/**
 * The typing memory: every conversion the keyboard finishes is recorded as an episode (an action
 * on the pending tape, and for kept results an input episode with today's wellbeing counters).
 * A short flush (12 s after the last episode) stores the tape and starts a memory sync; a long
 * flush consolidates the tape: results deleted right after a conversion are forgotten, and when
 * AI processing is allowed the model distils voice, context and constraint notes from the recent
 * conversions and writes the day's wellbeing summary.
 *
 * Every model call goes through ChatReplyFetcher, which refuses without AI consent, with an
 * update required, without a configured service, or while requests are blocked.
 */
public class MemoryManager {
    /**
     * The single shared instance; FlushTask calls runReflectionCycle on it.
     */
    public static final MemoryManager INSTANCE = new MemoryManager();

    /** Guards the pending tape and the flush jobs. */
    public static final Object lock = new Object();

    /** Actions recorded since the last consolidation, oldest first. */
    public static final ArrayList<MemoryActionEvent> pendingEpisodes = new ArrayList<>();

    /**
     * The waiting short flush; scheduleShortFlush cancels it while it is still active and replaces
     * it, which debounces flushes.
     */
    public static volatile i9.g1_2 shortFlushJob;
    /**
     * The waiting consolidation; while it is active, recordEpisode and scheduleLongFlush schedule
     * no second one.
     */
    public static volatile i9.g1_2 longFlushJob;

    /** True while a consolidation runs; no second one is scheduled meanwhile. */
    public static volatile boolean consolidating;

    /**
     * Set by loadPendingTape on its first call that has a context, even when the file is missing
     * or unreadable, so the file is read at most once per process.
     */
    static volatile boolean tapeLoaded;

    /**
     * File name of the stored tape, inside the app's files directory; saveTape writes a ".tmp"
     * sibling first.
     */
    public static final String TAPE_FILE = "memory_action_tape_v1.json";
    /**
     * Tape size at which shouldFlush asks for a consolidation, however recent the episodes are.
     */
    public static final int FLUSH_THRESHOLD = 12;
    /**
     * Age in seconds (1800) of the oldest tape event at which shouldFlush asks for a consolidation
     * even with fewer than 12 events.
     */
    public static final double FLUSH_AGE_SECONDS = 30 * 60;
    /**
     * Cap on the in-memory tape; recordEpisode drops the oldest events beyond it.
     */
    public static final int MAX_TAPE = 200;
    /** A new typing session starts after this many seconds without an episode. */
    public static final double SESSION_GAP_SECONDS = 300;

    /** The scope flushes and consolidations run in. */
    public static final n9.c_2 scope = i9.a0_2.a(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));

    /**
     * Protected constructor; INSTANCE is the instance the shown code uses.
     */
    protected MemoryManager() {
    }

    // ----------------------------------------------------------------------------------------
    // Recording

    /**
     * Records one episode: kind in app, the text the user typed (input), the result (output) and
     * the candidates rejected before it. Bits 0x80 and 0x100 of mask (always set by the callers)
     * leave out the detail and take the current time.
     */
    public static void recordEpisode(Context context, AppSettings settings, EpisodeKind kind, String appPackage, String input, String output, List rejected, int mask) {
        // Without a context or a kind nothing is recorded, not even on the tape.
        if (context == null || kind == null) {
            return;
        }
        // The application context is preferred so the scheduled flushes do not hold on to a
        // short-lived context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        UserMemoryStore.ensureLoaded(app);
        // Timestamps are seconds since the epoch as a double, the unit shouldFlush and the
        // wellbeing counters compare against.
        double now = System.currentTimeMillis() / 1000.0;
        // The normalized app scope is used both on the tape event and as the wellbeing app key; an
        // empty scope counts as no app.
        String scope = UserMemoryStore.normalizeScope(appPackage);
        String cleanOutput = output == null ? "" : output.trim();
        String cleanInput = input == null ? "" : input.trim();
        // Secrets are never remembered, not even as an action on the tape.
        if (UserMemoryStore.isSensitiveText(cleanOutput) || UserMemoryStore.isSensitiveText(cleanInput)) {
            return;
        }
        // Null and blank rejected candidates are dropped and the rest are trimmed, so the input
        // ["", " ab ", null] keeps only "ab".
        ArrayList<String> rejectedTexts = new ArrayList<>();
        if (rejected != null) {
            for (Object item : rejected) {
                if (item != null && !String.valueOf(item).trim().isEmpty()) {
                    rejectedTexts.add(String.valueOf(item).trim());
                }
            }
        }
        // Input and output are cut to 500 characters before storing; the truncate helper turns a
        // null cut into "".
        MemoryActionEvent event = new MemoryActionEvent(now, scope, kind, truncate(cleanInput, 500), truncate(cleanOutput, 500), rejectedTexts, null);
        // The stored tape is merged in before the append, so stored events keep their place ahead
        // of the new one.
        synchronized (lock) {
            loadPendingTape(app);
            pendingEpisodes.add(event);
            // Trimming from the front keeps the newest 200 events; adding a 201st drops the
            // oldest.
            while (pendingEpisodes.size() > MAX_TAPE) {
                pendingEpisodes.remove(0);
            }
        }
        // A backspace episode and an empty result never reach the wellbeing counters; ANOTHER is
        // passed on as a reconversion.
        if (kind != EpisodeKind.BACKSPACE_AFTER_CONVERT && !cleanOutput.isEmpty()) {
            recordInputEpisode(scope, cleanOutput, kind == EpisodeKind.ANOTHER, cleanInput, now);
        }
        synchronized (lock) {
            // Each episode restarts the 12-second short flush; with an episode every 5 seconds,
            // the flush runs only after typing stops.
            scheduleShortFlush(app, settings, 12000L);
            // A consolidation is scheduled only when the tape is big or old enough, none is
            // waiting and none is running.
            if (shouldFlush(pendingEpisodes) && (longFlushJob == null || !longFlushJob.isActive()) && !consolidating) {
                scheduleLongFlush(app, settings, 15000L);
            }
        }
    }

    /**
     * Wraps UserMemoryStore.truncate so callers always get a non-null string.
     */
    private static String truncate(String text, int max) {
        String cut = UserMemoryStore.truncate(text, max);
        return cut == null ? "" : cut;
    }

    /** Adds the kept result to the episode tape and to today's wellbeing counters. */
    static void recordInputEpisode(String scope, String text, boolean wasReconvert, String input, double now) {
        // The category picks which of the four category counters goes up below.
        EpisodeCategory category = (EpisodeCategory) UserMemoryStore.classifyContent(scope, text);
        Sentiment sentiment = UserMemoryStore.classifySentiment(text);
        // The episode list and the snapshot use different locks, taken one after the other and
        // never nested.
        synchronized (UserMemoryStore.fileLock) {
            List episodes = UserMemoryStore.loadEpisodes();
            episodes.add(new LocalInputEpisode(now, scope, category, sentiment, text, wasReconvert));
            UserMemoryStore.saveEpisodes(episodes);
        }
        synchronized (UserMemoryStore.stateLock) {
            UserMemorySnapshot snapshot = UserMemoryStore.loadMemory();
            String dayKey = UserMemoryStore.formatTimestamp(now);
            // The day map is copied, so the loaded snapshot is not changed until saveSnapshot
            // stores the new copy.
            LinkedHashMap days = new LinkedHashMap(snapshot.wellbeingDays);
            WellbeingDayRecord day = (WellbeingDayRecord) days.get(dayKey);
            // The first episode of a day starts a fresh record; its lastTypingAt of 0 makes the
            // gap below count as a new session.
            if (day == null) {
                day = new WellbeingDayRecord(dayKey, now, 0);
            }
            WellbeingDailyMetrics metrics = day.localDeviceMetrics;
            // Characters are Unicode code points, at least 1, so an emoji made of a surrogate pair
            // counts as one.
            int characters = Math.max(1, text.codePointCount(0, text.length()));
            int sentences = UserMemoryStore.countSentences(text);
            // The hourly buckets come from clampedBuckets, which must have an entry for every hour
            // hourOfDay can return, or set below throws.
            ArrayList<Integer> buckets = new ArrayList<>();
            for (Object bucket : metrics.clampedBuckets()) {
                buckets.add(((Number) bucket).intValue());
            }
            int hour = UserMemoryStore.hourOfDay(now);
            buckets.set(hour, buckets.get(hour) + characters);
            WellbeingSentimentCounts sentimentCounts = metrics.sentimentCounts;
            // Exactly one of the three sentiment counters goes up, the one matching the classified
            // sentiment.
            sentimentCounts = new WellbeingSentimentCounts(sentimentCounts.positive + (sentiment == Sentiment.POSITIVE ? 1 : 0),
                    sentimentCounts.neutral + (sentiment == Sentiment.NEUTRAL ? 1 : 0), sentimentCounts.negative + (sentiment == Sentiment.NEGATIVE ? 1 : 0));
            WellbeingCategoryCounts categoryCounts = metrics.expressionByCategory;
            categoryCounts = new WellbeingCategoryCounts(categoryCounts.chat + (category == EpisodeCategory.CHAT ? 1 : 0),
                    categoryCounts.writing + (category == EpisodeCategory.WRITING ? 1 : 0),
                    categoryCounts.social + (category == EpisodeCategory.SOCIAL ? 1 : 0), categoryCounts.code + (category == EpisodeCategory.CODE ? 1 : 0));
            // Sessions: a gap longer than SESSION_GAP_SECONDS starts a new one; active time adds
            // the gap since the last episode, at most a minute.
            double gap = day.lastTypingAt > 0 ? now - day.lastTypingAt : Double.MAX_VALUE;
            boolean newSession = gap > SESSION_GAP_SECONDS;
            int sessionCount = metrics.sessionCount + (newSession ? 1 : 0);
            // Worked gaps: 45 s adds 45 active seconds and extends the current session; 200 s adds
            // only 60; 301 s starts a new session, adds 1 active second and resets the current
            // session to 0.
            int added = newSession ? 0 : (int) Math.min(60.0, Math.max(0.0, gap));
            int activeSeconds = metrics.activeSeconds + Math.max(added, 1);
            int currentSession = newSession ? 0 : day.currentSessionSeconds + added;
            int longest = Math.max(metrics.longestSessionSeconds, currentSession);
            // Distinct apps of the day are kept in first-use order; their count becomes the
            // unique-app metric.
            LinkedHashSet<String> apps = new LinkedHashSet<>(day.uniqueAppPackages);
            if (!scope.isEmpty()) {
                apps.add(scope);
            }
            // A switch counts only between two known, different apps; typing in "b" after "a" adds
            // 1, and an empty scope never counts.
            int appSwitches = metrics.appSwitches + (!scope.isEmpty() && !day.lastAppPackage.isEmpty() && !day.lastAppPackage.equals(scope) ? 1 : 0);
            // For example "会议 at noon" is bilingual (Han plus the two-letter "at"), while "会议 a"
            // is not.
            boolean bilingual = containsHan(text) && containsLatinWord(text);
            // A kept conversion is a flow moment; asking for another and keeping it dissolved friction.
            int flow = metrics.flowMoments + (wasReconvert ? 0 : 1);
            int friction = metrics.frictionDissolved + (wasReconvert ? 1 : 0);
            WellbeingDailyMetrics next = new WellbeingDailyMetrics(flow, friction, metrics.bilingualMoments + (bilingual ? 1 : 0),
                    metrics.charactersTyped + characters, metrics.sentencesCount + sentences, appSwitches, apps.size(), activeSeconds, longest,
                    sessionCount, sentimentCounts, categoryCounts, buckets);
            // The new record keeps the merged metrics and summary and moves lastAppPackage only
            // for a known app, so unknown-app typing does not break the switch count.
            days.put(dayKey, new WellbeingDayRecord(dayKey, next, day.mergedMetrics, day.summary, apps, currentSession, now,
                    scope.isEmpty() ? day.lastAppPackage : scope, now, null));
            // The save passes false as its last argument here, whereas consolidation and
            // reflection pass true.
            UserMemoryStore.saveSnapshot(UserMemorySnapshot.copy(snapshot, null, null, null, null, days, null, null, 0L, null, null, 0x7DE), false);
        }
    }

    /**
     * Checks each code point for the Han script, so characters outside the BMP count as well.
     */
    private static boolean containsHan(String text) {
        return text.codePoints().anyMatch(cp -> Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN);
    }

    /**
     * Only ASCII letters count; a single letter such as "a" is not enough.
     */
    private static boolean containsLatinWord(String text) {
        return text.matches("(?s).*[A-Za-z]{2,}.*");
    }

    // ----------------------------------------------------------------------------------------
    // Tape and flushes

    /** Reads the stored tape once per process. */
    public static void loadPendingTape(Context context) {
        synchronized (lock) {
            // tapeLoaded is set before the read, so a failed or partial read is not retried later
            // in the process.
            if (tapeLoaded || context == null) {
                return;
            }
            tapeLoaded = true;
            File file = new File(context.getFilesDir(), TAPE_FILE);
            if (!file.exists()) {
                return;
            }
            try (InputStream input = new FileInputStream(file)) {
                java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = input.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                // The whole file is decoded as UTF-8 and parsed as one JSON array; any failure
                // drops the stored tape.
                JSONArray array = new JSONArray(new String(buffer.toByteArray(), StandardCharsets.UTF_8));
                ArrayList<MemoryActionEvent> loaded = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item == null) {
                        continue;
                    }
                    // Entries that are not objects or have an unknown kind are skipped rather than
                    // failing the load.
                    EpisodeKind kind = EpisodeKind.fromWireName(item.optString("kind"));
                    if (kind == null) {
                        continue;
                    }
                    ArrayList<String> rejected = new ArrayList<>();
                    JSONArray rejectedArray = item.optJSONArray("rejected");
                    for (int j = 0; rejectedArray != null && j < rejectedArray.length(); j++) {
                        rejected.add(rejectedArray.optString(j));
                    }
                    // A null detail stays null instead of becoming the text "null"; a missing
                    // timestamp reads as 0.0, which shouldFlush treats as very old.
                    loaded.add(new MemoryActionEvent(item.optDouble("timestamp", 0.0), item.optString("app_package", ""), kind,
                            item.optString("input", ""), item.optString("output", ""), rejected, item.isNull("detail") ? null : item.optString("detail", null)));
                }
                // Episodes recorded before the tape was read stay after the stored ones.
                loaded.addAll(pendingEpisodes);
                pendingEpisodes.clear();
                pendingEpisodes.addAll(loaded);
            } catch (Throwable error) {
                // An unreadable tape is dropped.
            }
        }
    }

    /**
     * Serializes under lock but writes the file outside it, so recording is not held up by disk
     * I/O.
     */
    static void saveTape(Context context) {
        JSONArray array = new JSONArray();
        synchronized (lock) {
            for (MemoryActionEvent event : pendingEpisodes) {
                try {
                    JSONObject item = new JSONObject();
                    item.put("timestamp", event.timestamp);
                    item.put("app_package", event.appPackage);
                    item.put("kind", ((EpisodeKind) event.kind).wireName);
                    item.put("input", event.input);
                    item.put("output", event.output);
                    item.put("rejected", new JSONArray(event.rejected));
                    item.put("detail", event.detail);
                    array.put(item);
                } catch (Exception e) {
                    // A value org.json rejects drops that one event.
                }
            }
        }
        // The tape is written to a temporary file and renamed over the real one, so a failed write
        // leaves the previous tape in place.
        File file = new File(context.getFilesDir(), TAPE_FILE);
        File temp = new File(context.getFilesDir(), TAPE_FILE + ".tmp");
        try (OutputStream output = new FileOutputStream(temp)) {
            output.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Throwable error) {
            return;
        }
        // When the rename fails, the temporary file is deleted and the old tape stays as it was.
        if (!temp.renameTo(file)) {
            temp.delete();
        }
    }

    /** Enough on the tape to consolidate: many episodes, or old ones. */
    public static boolean shouldFlush(List episodes) {
        if (episodes == null || episodes.isEmpty()) {
            return false;
        }
        // 12 or more events always trigger; fewer trigger only by the age check below.
        if (episodes.size() >= FLUSH_THRESHOLD) {
            return true;
        }
        // The first element is the oldest because recording appends and trimming removes from the
        // front.
        MemoryActionEvent oldest = (MemoryActionEvent) episodes.get(0);
        // For example, 3 events whose oldest is 1800 s old trigger a flush, while the same events
        // at 1799 s do not.
        return System.currentTimeMillis() / 1000.0 - oldest.timestamp >= FLUSH_AGE_SECONDS;
    }

    /** Stores the tape and asks for a memory sync (which runs only when sync is on). */
    public static void flush(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Saving before the tape was read would replace the stored file with only the in-memory
        // events, so the save waits for the load.
        if (tapeLoaded) {
            saveTape(app);
        }
        // A sync is requested on every flush, with or without a tape save.
        MemorySync.requestSync(app, false);
    }

    /** Flushes delayMs after the last call; a newer call replaces the waiting flush. */
    public static void scheduleShortFlush(Context context, AppSettings settings, long delayMs) {
        synchronized (lock) {
            i9.g1_2 previous = shortFlushJob;
            // Only an active job is cancelled; a finished one is simply replaced.
            if (previous != null && previous.isActive()) {
                previous.cancel((java.util.concurrent.CancellationException) null);
            }
            // The new job is kept in shortFlushJob, so the next call can find and cancel it.
            shortFlushJob = i9.a0_2.t(scope, null, new FlushTask(context, settings, delayMs, 0, null), 1);
        }
    }

    /** Consolidates the tape delayMs from now, unless a consolidation is already waiting. */
    public static void scheduleLongFlush(Context context, AppSettings settings, long delayMs) {
        synchronized (lock) {
            i9.g1_2 previous = longFlushJob;
            // Unlike the short flush, a waiting consolidation is kept and the new request is
            // ignored.
            if (previous != null && previous.isActive() || consolidating) {
                return;
            }
            longFlushJob = i9.a0_2.t(scope, null, new FlushTask(context, settings, delayMs, 1, null), 1);
        }
    }

    // ----------------------------------------------------------------------------------------
    // Consolidation and reflection

    /**
     * One reflection cycle: the tape is consolidated, then yesterday's wellbeing summary is written
     * if it is still missing.
     */
    public final Object runReflectionCycle(Context context, ReflectionInput input, Continuation continuation) {
        StoreContinuation cont;
        // A StoreContinuation whose label has the top bit set is this call being resumed: the bit
        // is cleared and the switch continues at the saved label. Any other continuation gets
        // wrapped in a fresh StoreContinuation.
        if (continuation instanceof StoreContinuation && (((StoreContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (StoreContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new StoreContinuation(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                w1.c_2.N(result);
                // Context, input and the start time are kept on the continuation, because case 1
                // can run after a suspension and reads them from there.
                cont.context = context;
                cont.input = input;
                cont.time = System.currentTimeMillis();
                cont.label = 1;
                // When consolidation finishes without suspending, control falls through into case
                // 1 at once.
                if (runConsolidation(context, input.settings, cont) == suspended) {
                    return suspended;
                }
            case 1: {
                if (cont.label == 1) {
                    w1.c_2.N(result);
                }
                // Yesterday is the start time minus 86400 seconds, formatted as a day key, so a
                // cycle shortly after midnight summarises the day that just ended.
                String yesterday = UserMemoryStore.formatTimestamp(cont.time / 1000.0 - 86400.0);
                UserMemorySnapshot snapshot = UserMemoryStore.loadMemory();
                WellbeingDayRecord day = (WellbeingDayRecord) snapshot.wellbeingDays.get(yesterday);
                // The summary is skipped when yesterday has no record, already has a summary, was
                // already reflected on, or consent is missing.
                if (day == null || day.summary != null || yesterday.equals(snapshot.lastDailyReflectionDayKey)
                        || !cont.input.settings.consentGranted) {
                    return k8.l_2.a;
                }
                cont.label = 2;
                // force is false, so runDailyReflection also leaves a day that already has a
                // summary alone.
                if (runDailyReflection(cont.context, cont.input.settings, yesterday, false, cont.time / 1000.0, cont) == suspended) {
                    return suspended;
                }
                return k8.l_2.a;
            }
            case 2:
                w1.c_2.N(result);
                return k8.l_2.a;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }

    /**
     * Consolidates the pending tape: results deleted right after their conversion are forgotten,
     * and with AI processing allowed the model turns the recent conversions into voice, context
     * and constraint notes. The tape is cleared of what was processed.
     */
    public final Object runConsolidation(Context context, AppSettings settings, Continuation continuation) {
        LoadPricingContinuation cont;
        // The same resume pattern as runReflectionCycle, using resultFlags as the label of a
        // LoadPricingContinuation.
        if (continuation instanceof LoadPricingContinuation && (((LoadPricingContinuation) continuation).resultFlags & Integer.MIN_VALUE) != 0) {
            cont = (LoadPricingContinuation) continuation;
            cont.resultFlags -= Integer.MIN_VALUE;
        } else {
            cont = new LoadPricingContinuation(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.resultFlags) {
            case 0: {
                w1.c_2.N(result);
                UserMemoryStore.ensureLoaded(context);
                ArrayList<MemoryActionEvent> items;
                synchronized (lock) {
                    // The work runs on a snapshot copy of the tape; events recorded during the
                    // model call are not in items and survive finishConsolidation.
                    loadPendingTape(context);
                    items = new ArrayList<>(pendingEpisodes);
                }
                cont.context = context;
                cont.store = settings;
                cont.items = items;
                // An empty tape returns without touching the store or saving.
                if (items.isEmpty()) {
                    return k8.l_2.a;
                }
                double now = System.currentTimeMillis() / 1000.0;
                for (MemoryActionEvent event : items) {
                    // Each result that was backspaced right after conversion has its automatic
                    // items removed, so learned entries built on it are forgotten.
                    if (event.kind == EpisodeKind.BACKSPACE_AFTER_CONVERT && event.output != null && !event.output.isEmpty()) {
                        UserMemoryStore.removeAutoItemsForApp(event.output, now);
                    }
                }
                ArrayList<String> samples = new ArrayList<>();
                // Samples look like "[scope] input => output", with no prefix when the app is
                // unknown.
                for (MemoryActionEvent event : items) {
                    if (event.isConversion() && event.kind != EpisodeKind.BACKSPACE_AFTER_CONVERT && event.output != null && !event.output.isEmpty()) {
                        samples.add((event.appPackage.isEmpty() ? "" : "[" + event.appPackage + "] ") + event.input + " => " + event.output);
                    }
                }
                cont.options = samples;
                // Fewer than 3 samples, no settings, no consent, no configured service or a
                // required update skip the model; the tape is still cleared and saved.
                if (samples.size() < 3 || settings == null || !settings.consentGranted || !settings.isConfigured() || settings.updateRequired) {
                    finishConsolidation(context, items);
                    return k8.l_2.a;
                }
                cont.resultFlags = 1;
                // A low temperature (0.2) is used for the notes; the samples are kept on the
                // continuation in options.
                Object reply = request(context, settings, NOTES_SYSTEM_PROMPT, notesUserPrompt(samples), 0.2, cont);
                if (reply == suspended) {
                    return suspended;
                }
                result = reply;
                break;
            }
            case 1:
                break;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        // Any failure of the model call except cancellation is swallowed, so a failed call still
        // clears the tape; cancellation propagates.
        String reply = null;
        try {
            w1.c_2.N(result);
            reply = (String) result;
        } catch (Throwable error) {
            if (error instanceof java.util.concurrent.CancellationException) {
                throw error;
            }
        }
        if (reply != null) {
            applyNotes(reply);
        }
        // The context and items come from the continuation because this point may run after a
        // suspension.
        finishConsolidation(cont.context, cont.items);
        return k8.l_2.a;
    }

    /** Removes the processed events from the tape and stores it. */
    private static void finishConsolidation(Context context, List processed) {
        synchronized (lock) {
            // removeAll takes out exactly the events that were processed and keeps any recorded
            // meanwhile.
            pendingEpisodes.removeAll(processed);
        }
        saveTape(context);
        synchronized (UserMemoryStore.stateLock) {
            UserMemorySnapshot current = UserMemoryStore.loadMemory();
            // The snapshot is re-saved with the current time in one of its fields; the passed mask
            // selects which fields the copy keeps.
            UserMemoryStore.saveSnapshot(UserMemorySnapshot.copy(current, null, null, null, null, null, null, null, 0L, null,
                    System.currentTimeMillis() / 1000.0, 0x3FE), true);
        }
    }

    /**
     * The reply contract that applyNotes parses: one object with three string lists, at most three
     * notes each.
     */
    static final String NOTES_SYSTEM_PROMPT = "You maintain a small personal memory for a keyboard user. From the user's recent "
            + "conversions (typed input => accepted output, with the app when known) infer only durable facts. Reply with one JSON "
            + "object and nothing else: {\"voice\":[...],\"context\":[...],\"constraint\":[...]}. voice: how the user likes to write "
            + "(tone, length, punctuation, language mix). context: stable facts about the user's work or topics. constraint: explicit "
            + "rules the user keeps. Each note is one short sentence in the user's main language, at most 3 per list; use empty lists "
            + "when unsure. Never include secrets, contact details, numbers or quotes of private content.";

    static String notesUserPrompt(List<String> samples) {
        StringBuilder sb = new StringBuilder("Recent conversions:\n");
        // Only the newest 40 samples go into the prompt; with 50 samples the list starts at index
        // 10.
        int start = Math.max(0, samples.size() - 40);
        for (int i = start; i < samples.size(); i++) {
            sb.append("- ").append(samples.get(i)).append('\n');
        }
        return sb.toString();
    }

    /** Stores the notes of a model reply (at most three of each list) as automatic items (global scope). */
    static void applyNotes(String reply) {
        // A reply without a parseable object changes nothing.
        JSONObject json = parseJsonObject(reply);
        if (json == null) {
            return;
        }
        double now = System.currentTimeMillis() / 1000.0;
        // Each list goes through jsonList, so at most three non-blank notes per kind are
        // considered.
        addAutoNotes(jsonList(json.optJSONArray("voice")), MemoryKind.VOICE, now);
        addAutoNotes(jsonList(json.optJSONArray("context")), MemoryKind.CONTEXT, now);
        addAutoNotes(jsonList(json.optJSONArray("constraint")), MemoryKind.CONSTRAINT, now);
    }

    private static void addAutoNotes(List notes, MemoryKind kind, double now) {
        synchronized (UserMemoryStore.stateLock) {
            UserMemorySnapshot snapshot = UserMemoryStore.loadMemory();
            ArrayList agentItems = new ArrayList(snapshot.agentItems);
            boolean changed = false;
            for (Object item : notes) {
                // Notes are normalized to at most 200 characters; a null result is skipped.
                String note = UserMemoryStore.normalizeText((String) item, 200);
                // Sensitive notes and notes already matching an existing item of the same kind are
                // skipped, so repeated replies add no duplicates.
                if (note == null || UserMemoryStore.isSensitiveText(note) || UserMemoryStore.findMatch(note, kind) != null) {
                    continue;
                }
                // New notes are automatic items with global scope and a count of 1, created and
                // updated now.
                agentItems.add(new PersonalMemoryAgentItem(UserMemoryStore.buildId(kind, "", note), kind, note, "auto", "", 1, now, now, null));
                changed = true;
            }
            // Automatic notes of one kind are capped; the oldest go first (they are re-learned
            // when still true).
            int autoCount = 0;
            // The walk runs from the newest item back, so the 12 newest automatic items of this
            // kind are kept; manual items and other kinds are never removed.
            for (int i = agentItems.size() - 1; i >= 0; i--) {
                PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) agentItems.get(i);
                // For example, with 14 automatic voice items the two oldest are removed.
                if (item.kind == kind && "auto".equals(item.source) && ++autoCount > 12) {
                    agentItems.remove(i);
                    changed = true;
                }
            }
            // Nothing is saved when no note was added and none was removed.
            if (changed) {
                UserMemoryStore.saveSnapshot(UserMemorySnapshot.copy(snapshot, null, agentItems, null, null, null, null, null, 0L, null, null, 0x7FA), true);
            }
        }
    }

    /** The JSON object in a model reply, tolerating code fences and text around it. */
    static JSONObject parseJsonObject(String reply) {
        if (reply == null) {
            return null;
        }
        // The slice runs from the first "{" to the last "}", so code fences and prose around the
        // object are ignored.
        int start = reply.indexOf('{');
        int end = reply.lastIndexOf('}');
        // A reply such as "no data" or "}{" has no usable range and gives null.
        if (start < 0 || end <= start) {
            return null;
        }
        try {
            // Two separate objects in one reply make the slice invalid JSON and give null.
            return new JSONObject(reply.substring(start, end + 1));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the wellbeing summary of dayKey from that day's counters and episodes and returns it
     * (null when AI processing is not allowed, the day has nothing, or the model gave no usable
     * answer). Without force a day that was already summarised is left alone.
     */
    public final Object runDailyReflection(Context context, AppSettings settings, String dayKey, boolean force, double now, Continuation continuation) {
        ContextContinuation cont;
        // Resume pattern as above, using a ContextContinuation.
        if (continuation instanceof ContextContinuation && (((ContextContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ContextContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ContextContinuation(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                // Missing arguments give null without loading the store.
                if (context == null || settings == null || dayKey == null) {
                    return null;
                }
                UserMemoryStore.ensureLoaded(context);
                UserMemorySnapshot snapshot = UserMemoryStore.loadMemory();
                WellbeingDayRecord day = (WellbeingDayRecord) snapshot.wellbeingDays.get(dayKey);
                // Without force, an existing summary is returned as it is; a day with no record
                // gives null.
                if (day == null || !force && day.summary != null) {
                    return day == null ? null : day.summary;
                }
                // The summary needs consent, a configured service and no pending update;
                // ChatReplyFetcher checks more on top of this.
                if (!settings.consentGranted || !settings.isConfigured() || settings.updateRequired) {
                    return null;
                }
                ArrayList<String> texts = new ArrayList<>();
                // The day's texts are collected by formatting each episode's timestamp, so they
                // match days the same way recordInputEpisode keys them.
                synchronized (UserMemoryStore.fileLock) {
                    for (Object element : UserMemoryStore.loadEpisodes()) {
                        LocalInputEpisode episode = (LocalInputEpisode) element;
                        if (dayKey.equals(UserMemoryStore.formatTimestamp(episode.timestamp))) {
                            texts.add(episode.text);
                        }
                    }
                }
                // With merged metrics from other devices, the local metrics are combined with them
                // through maxWith before they go into the prompt.
                WellbeingDailyMetrics metrics = day.mergedMetrics != null ? day.localDeviceMetrics.maxWith(day.mergedMetrics) : day.localDeviceMetrics;
                cont.context = context;
                cont.text = dayKey;
                // The day key, the time and the text count are kept on the continuation for the
                // part after the reply.
                cont.value = now;
                cont.count = texts.size();
                cont.label = 1;
                // A warmer temperature (0.4) than the notes call, for the reflection text.
                Object reply = request(context, settings, SUMMARY_SYSTEM_PROMPT, summaryUserPrompt(dayKey, metrics, texts), 0.4, cont);
                if (reply == suspended) {
                    return suspended;
                }
                result = reply;
                break;
            }
            case 1:
                w1.c_2.N(result);
                break;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        // A missing or unparseable reply gives null and leaves the stored day unchanged.
        JSONObject json = parseJsonObject((String) result);
        if (json == null) {
            return null;
        }
        // Lists keep at most three non-blank items and the two texts are trimmed; the summary is
        // stamped with the passed time.
        DailyWellbeingSummary summary = new DailyWellbeingSummary(jsonList(json.optJSONArray("bright_spots")), jsonList(json.optJSONArray("strengths_spotted")),
                json.optString("gentle_note", "").trim(), json.optString("observation", "").trim(), jsonList(json.optJSONArray("learned_highlights")),
                cont.value);
        synchronized (UserMemoryStore.stateLock) {
            UserMemorySnapshot snapshot = UserMemoryStore.loadMemory();
            LinkedHashMap days = new LinkedHashMap(snapshot.wellbeingDays);
            WellbeingDayRecord day = (WellbeingDayRecord) days.get(cont.text);
            // The summary is attached only when the day still exists at save time; the snapshot is
            // saved either way.
            if (day != null) {
                days.put(cont.text, new WellbeingDayRecord(day.dayKey, day.localDeviceMetrics, day.mergedMetrics, summary, day.uniqueAppPackages,
                        day.currentSessionSeconds, day.lastTypingAt, day.lastAppPackage, cont.value, null));
            }
            UserMemoryStore.saveSnapshot(UserMemorySnapshot.copy(snapshot, null, null, null, null, days, null, null, 0L, cont.text, null, 0x5DE), true);
        }
        return summary;
    }

    /**
     * The reply contract that runDailyReflection reads: three lists and two text fields.
     */
    static final String SUMMARY_SYSTEM_PROMPT = "You write a short, warm daily reflection for a keyboard user from their typing "
            + "statistics and a sample of what they wrote that day. Reply with one JSON object and nothing else: "
            + "{\"bright_spots\":[...],\"strengths_spotted\":[...],\"gentle_note\":\"...\",\"observation\":\"...\",\"learned_highlights\":[...]}. "
            + "Lists hold at most 3 short items. Write in the language the user wrote most in. Do not quote private content, names, "
            + "numbers or secrets; do not give medical or psychological judgements.";

    static String summaryUserPrompt(String dayKey, WellbeingDailyMetrics metrics, List<String> texts) {
        StringBuilder sb = new StringBuilder();
        sb.append("Day: ").append(dayKey).append('\n');
        // Active minutes use integer division, so 119 active seconds show as 1 minute.
        sb.append("Characters typed: ").append(metrics.charactersTyped).append(", sentences: ").append(metrics.sentencesCount)
                .append(", active minutes: ").append(metrics.activeSeconds / 60).append(", sessions: ").append(metrics.sessionCount)
                .append(", app switches: ").append(metrics.appSwitches).append('\n');
        sb.append("Tone counts: positive ").append(metrics.sentimentCounts.positive).append(", neutral ").append(metrics.sentimentCounts.neutral)
                .append(", negative ").append(metrics.sentimentCounts.negative).append('\n');
        sb.append("Writing by kind: chat ").append(metrics.expressionByCategory.chat).append(", writing ").append(metrics.expressionByCategory.writing)
                .append(", social ").append(metrics.expressionByCategory.social).append(", code ").append(metrics.expressionByCategory.code).append('\n');
        sb.append("Sample of the day's writing:\n");
        // At most about 3000 characters of samples, newest first; the last line can overshoot by
        // up to 199 characters because the check happens before each line.
        int budget = 3000;
        for (int i = texts.size() - 1; i >= 0 && budget > 0; i--) {
            String text = texts.get(i);
            // Each sample is cut to its first 200 UTF-16 units.
            String line = text.length() > 200 ? text.substring(0, 200) : text;
            sb.append("- ").append(line).append('\n');
            budget -= line.length();
        }
        return sb.toString();
    }

    private static List jsonList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        // At most three values are collected; blank items are skipped and do not count, so ["",
        // "a", "b", "c", "d"] gives a, b, c.
        for (int i = 0; array != null && i < array.length() && list.size() < 3; i++) {
            String value = array.optString(i, "").trim();
            if (!value.isEmpty()) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * Brings a snapshot stored by an older version to the current form: lexicon entries get their
     * sync key, scopes are normalized and entries without a preferred form are dropped.
     */
    public final Object runMigration(Context context, AppSettings settings, Continuation continuation) {
        OwnerCallContinuation cont;
        // This migration never suspends; a resumed continuation only returns Unit after the result
        // check.
        if (continuation instanceof OwnerCallContinuation && (((OwnerCallContinuation) continuation).resultFlags & Integer.MIN_VALUE) != 0) {
            cont = (OwnerCallContinuation) continuation;
            cont.resultFlags -= Integer.MIN_VALUE;
            w1.c_2.N(cont.result);
            return k8.l_2.a;
        }
        if (context != null) {
            UserMemoryStore.ensureLoaded(context);
        }
        synchronized (UserMemoryStore.stateLock) {
            UserMemorySnapshot snapshot = UserMemoryStore.loadMemory();
            ArrayList entries = new ArrayList();
            boolean changed = false;
            // Entries whose preferred form is null or blank are dropped, and the drop marks the
            // snapshot as changed.
            for (Object element : snapshot.entries) {
                UserMemoryEntry entry = (UserMemoryEntry) element;
                if (entry.preferred == null || entry.preferred.trim().isEmpty()) {
                    changed = true;
                    continue;
                }
                String scope = UserMemoryStore.normalizeScope(entry.appPackage);
                // A scope that normalizes to empty is stored as a null package, which means the
                // entry is global.
                String appPackage = scope.isEmpty() ? null : scope;
                // An entry is rebuilt when it has no item key or its stored package differs from
                // the normalized one; its key is rebuilt from the LEXICON kind, scope and
                // preferred form.
                if (entry.itemKey == null || !y8.j.a(appPackage, entry.appPackage)) {
                    entries.add(new UserMemoryEntry(entry.id, UserMemoryStore.buildItemKey(MemoryKind.LEXICON, scope, entry.preferred), entry.surface,
                            entry.preferred, entry.category, entry.source, appPackage, entry.hitCount, entry.createdAt, entry.updatedAt, entry.syncedRevision));
                    changed = true;
                } else {
                    entries.add(entry);
                }
            }
            // Saved when something changed or the stored schema version is not 2, so a migrated
            // snapshot is written only once.
            if (changed || snapshot.schemaVersion != 2) {
                UserMemoryStore.saveSnapshot(new UserMemorySnapshot(2, entries, snapshot.agentItems, snapshot.globalStyleNotes, snapshot.appProfiles,
                        snapshot.wellbeingDays, snapshot.pendingDeletes, snapshot.syncedUserId, snapshot.lastSyncRevision,
                        snapshot.lastDailyReflectionDayKey, snapshot.lastProfileConsolidatedAt), false);
            }
        }
        return k8.l_2.a;
    }

    /**
     * One model call for the memory (consolidation, summaries): the system prompt, the user prompt
     * and the temperature; answers the reply text or null. ChatReplyFetcher enforces consent,
     * configuration, update and blocking rules and refreshes a managed credential when needed.
     */
    public final Object request(Context context, AppSettings settings, String systemPrompt, String userPrompt, double temperature, Continuation continuation) {
        SettingsContinuation cont;
        // Resume pattern as above, using a SettingsContinuation.
        if (continuation instanceof SettingsContinuation && (((SettingsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (SettingsContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new SettingsContinuation(this, MemorySync.CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                // The prompts and temperature are kept in the continuation's fields baseUrl,
                // apiKey and timeoutSeconds while the call is suspended.
                cont.context = context;
                cont.settings = settings;
                cont.baseUrl = systemPrompt;
                cont.apiKey = userPrompt;
                cont.timeoutSeconds = temperature;
                cont.label = 1;
                // A suspended reply makes this return the suspended marker; the reply text then
                // arrives through case 1 as result.
                Object reply = new ChatReplyFetcher(context, settings, systemPrompt, userPrompt, temperature, null, false, true).fetchReply(cont);
                if (reply == suspended) {
                    return suspended;
                }
                return reply;
            }
            case 1:
                w1.c_2.N(result);
                return result;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }

    // ----------------------------------------------------------------------------------------

    /** A scheduled flush: kind 0 waits and flushes, kind 1 waits and runs a reflection cycle. */
    static final class FlushTask extends q8.i_2 implements x8.p_2 {
        final Context context;
        final AppSettings settings;
        final long delayMs;
        final int kind;
        /**
         * Resume point of r: 0 before the delay call, 1 after it, 2 after the reflection cycle.
         */
        int label;

        FlushTask(Context context, AppSettings settings, long delayMs, int kind, o8.c_2 completion) {
            super(2, completion);
            this.context = context;
            this.settings = settings;
            this.delayMs = delayMs;
            this.kind = kind;
        }

        @Override
        public final Object h(Object scope, Object completion) {
            // Each run builds a fresh task through o and runs r on it with Unit.
            return ((FlushTask) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
        }

        @Override
        public final o8.c_2 o(Object value, o8.c_2 completion) {
            // The scope value is not used; a copy with the same parameters is returned.
            return new FlushTask(context, settings, delayMs, kind, completion);
        }

        @Override
        public final Object r(Object result) {
            Object suspended = p8.a_2.COROUTINE_SUSPENDED;
            switch (label) {
                case 0:
                    w1.c_2.N(result);
                    label = 1;
                    // The delay call comes before any work, so the schedule methods' delayMs is
                    // the time before the flush or the cycle.
                    if (i9.a0_2.i(delayMs, this) == suspended) {
                        return suspended;
                    }
                case 1: {
                    if (label == 1) {
                        w1.c_2.N(result);
                    }
                    // Kind 0 only flushes; it never touches consolidating.
                    if (kind == 0) {
                        flush(context);
                        return k8.l_2.a;
                    }
                    // consolidating is set before the cycle starts, so recordEpisode and
                    // scheduleLongFlush do not schedule another one while it runs.
                    consolidating = true;
                    // Label 2 is set first, so a suspended cycle resumes in case 2, which clears
                    // the flag and flushes.
                    label = 2;
                    Object outcome;
                    try {
                        // Without settings given at scheduling time, the current settings state is
                        // built from AppSettings2.
                        AppSettings current = settings != null ? settings : new AppSettings2(context).buildSettingsState();
                        outcome = INSTANCE.runReflectionCycle(context, new ReflectionInput(current, UserMemoryStore.formatTimestamp(System.currentTimeMillis() / 1000.0)), this);
                    } catch (Throwable error) {
                        consolidating = false;
                        throw error;
                    }
                    if (outcome == suspended) {
                        return suspended;
                    }
                    // When the cycle finishes without suspending, the flag is cleared and the tape
                    // is flushed right here.
                    consolidating = false;
                    flush(context);
                    return k8.l_2.a;
                }
                // Resumed after a suspended cycle: the flag is cleared before the result check, so
                // it is reset even when the cycle failed.
                case 2:
                    consolidating = false;
                    w1.c_2.N(result);
                    flush(context);
                    return k8.l_2.a;
                default:
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                    return null;
            }
        }
    }
}

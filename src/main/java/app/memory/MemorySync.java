/*
 * Decides when the personal memory may be synced and keeps at most one sync job running, launched
 * from the entry points under the INSTANCE monitor. A job runs syncPending or resetAndSync. Both
 * hold mutex while they push and merge. syncPending takes a snapshot of the unsynced items,
 * tombstones and days with buildBatches, sends each batch and merges each reply with applyEnvelope
 * before the next is sent. applyEnvelope marks a pushed record synced only if its updatedAt still
 * equals the value captured when the batch was built, so an edit made during the request is pushed
 * again later. Failures go through fail, which sets blockedUntil, and canSync honours it.
 */
package app.memory;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.AppComponents;
import kotlin.coroutines.Continuation;

/**
 * Personal-memory cloud sync (POST /v1/memory/sync). Local changes carry no syncedRevision until
 * the server has taken them; a sync sends those changes in batches and merges what the server
 * returns since the last revision.
 *
 * A sync runs only while all of these hold: the user turned sync on (preferences
 * "unimetype_memory_sync", key "enabled"), an account is signed in, that account has an active
 * subscription (ClipboardSync.hasActiveSubscription, the stored wallet state of the server), and
 * the back-off time blockedUntil has passed. One sync runs at a time (mutex).
 */
public final class MemorySync {
    /**
     * The single instance. Its monitor guards runningJob and followUpRequested, and SyncTask calls
     * the suspending syncPending and resetAndSync on it.
     */
    public static final MemorySync INSTANCE = new MemorySync();

    /**
     * Read by isEnabled with private mode. The "enabled" flag defaults to false, so sync stays off
     * until something writes it.
     */
    public static final String PREFS_NAME = "unimetype_memory_sync";

    /** Wall-clock ms before which no sync starts; set after failures, cleared by the sync toggle. */
    public static volatile long blockedUntil;

    /** Upserts per request. */
    public static final int BATCH_SIZE = 200;

    /**
     * Shared by syncPending and resetAndSync, which take it before reading the session under lock
     * and hand it back on every exit they reach after that, so two syncs never merge replies into
     * the store at the same time.
     */
    static final q9.b_2 mutex = new q9.b_2();

    /** The scope sync jobs run in, off the main thread. */
    public static final n9.c_2 scope = i9.a0_2.a(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));

    /**
     * The current sync job or null. It is read and replaced only inside synchronized (INSTANCE)
     * blocks, which makes check-then-launch atomic across threads.
     */
    static volatile i9.m1_2 runningJob;
    /**
     * Set by a forced requestSync that finds a job active. SyncTask reads and clears it when its
     * pass ends and then starts one more pass. restartSync and resetAndSync clear it because they
     * start a fresh pass themselves.
     */
    static volatile boolean followUpRequested;
    /**
     * Number of failed syncs in a row, kept between 0 and 7 by fail and reset to 0 after a fully
     * successful syncPending. It sets the back-off length.
     */
    static int consecutiveFailures;

    /**
     * No instances besides INSTANCE; all state is static.
     */
    private MemorySync() {
    }

    // ----------------------------------------------------------------------------------------
    // Entry points

    /** Starts a sync unless one runs already; force queues another pass after the running one. */
    public static void requestSync(Context context, boolean force) {
        // The application context is stored in the launched task, which may outlive the caller.
        // applicationOf falls back to the given context if the application context is null.
        Context app = applicationOf(context);
        // Only the user toggle is checked here. Sign-in, back-off and subscription are checked by
        // canSync inside the job, so a launched job may end at once with FALSE.
        if (!isEnabled(app)) {
            return;
        }
        synchronized (INSTANCE) {
            i9.m1_2 job = runningJob;
            // An active job absorbs the request. Only a forced one leaves a mark for a later pass;
            // a plain request made while a sync runs is dropped.
            if (job != null && job.isActive()) {
                if (force) {
                    followUpRequested = true;
                }
                return;
            }
            // Kind 0 makes the task run syncPending. The job is stored before the monitor is
            // released, so a concurrent caller sees it as active.
            runningJob = i9.a0_2.t(scope, null, new SyncTask(app, 0, null), 1);
        }
    }

    /** Cancels a running sync and starts a fresh one, for example after the account changed. */
    public static void restartSync(Context context) {
        Context app = applicationOf(context);
        synchronized (INSTANCE) {
            // Unlike requestSync this does not check isEnabled, so a running sync is cancelled
            // even when sync was just turned off; the requestSync below then launches nothing.
            i9.m1_2 job = runningJob;
            if (job != null && job.isActive()) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            runningJob = null;
            followUpRequested = false;
        }
        // Called outside the monitor; if another caller launched a job in between, requestSync
        // sees it active and returns.
        requestSync(app, false);
    }

    /** A sync the user asked for: the back-off is dropped first. */
    public static void restart(Context context) {
        // Zeroing the back-off makes canSync's time check pass at once; the toggle, session and
        // subscription checks still apply.
        blockedUntil = 0L;
        restartSync(context);
    }

    /** Starts a sync in the sync scope without waiting for it (for callers outside a coroutine). */
    public static void syncPending(Context context) {
        // force is true, so a call during a running sync queues one more pass instead of being
        // lost.
        requestSync(context, true);
    }

    /** Starts a reset-and-sync in the sync scope without waiting for it. */
    public static void resetAndSync(Context context) {
        Context app = applicationOf(context);
        if (!isEnabled(app)) {
            return;
        }
        // Cancel and launch happen in one synchronized block, so no other sync can be launched
        // between them.
        synchronized (INSTANCE) {
            i9.m1_2 job = runningJob;
            if (job != null && job.isActive()) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            followUpRequested = false;
            // Kind 1 makes the task run the suspending resetAndSync.
            runningJob = i9.a0_2.t(scope, null, new SyncTask(app, 1, null), 1);
        }
    }

    public static boolean isEnabled(Context context) {
        // A null context, or a missing flag, counts as disabled.
        return context != null && context.getSharedPreferences(PREFS_NAME, 0).getBoolean("enabled", false);
    }

    /** The signed-in session, or null. */
    static NativeSession session(Context context) {
        try {
            // Any exception while reading the stored profile is caught below and treated as signed
            // out.
            return new AppComponents(context, 23).parseStoredProfile();
        } catch (Throwable error) {
            return null;
        }
    }

    static String deviceId(Context context) {
        // Sent with every batch request and with the server delete in resetAndSync.
        return new AppComponents(context, 23).getOrCreateDeviceId();
    }

    /** Every condition a sync needs; see the class comment. */
    public static boolean canSync(Context context) {
        // The checks run in this order: toggle, back-off, session with token and e-mail,
        // subscription. For example, after a first failure blockedUntil is now + 30 000 ms, so
        // every call returns false for the next 30 s.
        if (!isEnabled(context) || System.currentTimeMillis() < blockedUntil) {
            return false;
        }
        NativeSession session = session(context);
        if (session == null || session.token == null || session.email == null) {
            return false;
        }
        // Reached only with a session that has both token and e-mail.
        return ClipboardSync.hasActiveSubscription(context);
    }

    private static Context applicationOf(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    // ----------------------------------------------------------------------------------------
    // The sync itself

    /**
     * Pushes the pending changes batch by batch and merges each reply. Returns Boolean.TRUE when
     * everything went through, Boolean.FALSE when sync is not allowed now or a request failed (the
     * failure sets blockedUntil).
     */
    public final Object syncPending(Context context, Continuation continuation) {
        BatchSyncContinuation cont;
        // On resume this method is called with its own continuation, whose label has the sign bit
        // set. Clearing the bit restores the stored state; any other continuation gets a new state
        // object that completes it through CompletionAdapter.
        if (continuation instanceof BatchSyncContinuation && (((BatchSyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (BatchSyncContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new BatchSyncContinuation(this, CompletionAdapter.impl(continuation));
        }
        // Holds the value, or failure, delivered when the method is resumed.
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        q9.b_2 lock;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                Context app = applicationOf(context);
                // Checked before taking mutex, so a disabled or backed-off sync returns FALSE
                // without waiting for another sync to finish.
                if (!canSync(app)) {
                    return Boolean.FALSE;
                }
                UserMemoryStore.ensureLoaded(app);
                // The context and the lock are kept in the continuation because local variables
                // are lost when the method suspends.
                cont.L$0 = app;
                cont.L$1 = mutex;
                cont.label = 1;
                if (mutex.d(cont) == suspended) {
                    return suspended;
                }
                // fall through: the lock was free
            }
            case 1: {
                if (cont.label == 1) {
                    w1.c_2.N(result);
                }
                lock = cont.L$1;
                Context app = cont.L$0;
                try {
                    NativeSession session = session(app);
                    // The session is read again after waiting for the lock, since the user may
                    // have signed out meanwhile. A missing session returns FALSE without back-off.
                    if (session == null || session.token == null) {
                        lock.f(null);
                        return Boolean.FALSE;
                    }
                    // May call markAllUnsynced, when the snapshot was last synced for another
                    // account.
                    List<SyncBatch> batches = buildBatches(session);
                    cont.L$2 = session.token;
                    // Token, client, iterator and a count of merged batches are kept in the
                    // continuation, so the batch loop can continue after each suspension.
                    cont.L$4 = new ApiClient();
                    cont.L$5 = batches.iterator();
                    cont.I$0 = 0;
                    cont.I$1 = batches.size();
                } catch (Throwable error) {
                    lock.f(null);
                    throw error;
                }
                break;
            }
            case 2: {
                // Resumed after a batch request. The batch sent is in L$3, and the result is its
                // reply or the request's failure.
                lock = cont.L$1;
                try {
                    w1.c_2.N(result);
                    applyEnvelope(cont.L$0, cont.L$3, (MemorySyncEnvelope) result);
                    cont.I$0++;
                } catch (Throwable error) {
                    lock.f(null);
                    // A failed request or merge sets the back-off and ends the sync with FALSE.
                    return fail(error);
                }
                break;
            }
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        // The batch loop: each request suspends on the IO dispatcher and resumes at label 2.
        Context app = cont.L$0;
        // The iterator from the continuation continues after the batch just merged, so no batch is
        // sent twice in one sync.
        Iterator iterator = cont.L$5;
        try {
            while (iterator.hasNext()) {
                SyncBatch batch = (SyncBatch) iterator.next();
                cont.L$3 = batch;
                // The label is set before the call, so if the request suspends, the resume lands
                // in case 2 with this batch in L$3.
                cont.label = 2;
                Object envelope = i9.a0_2.A(p9.d_2.i,
                        new app.ui2.BackgroundSyncTask(deviceId(app), batch.delta, cont.L$4, cont.L$2, null, 3), cont);
                if (envelope == suspended) {
                    return suspended;
                }
                // Each reply is merged before the next batch is sent, so a failure in a later
                // batch keeps the synced marks of the earlier ones.
                applyEnvelope(app, batch, (MemorySyncEnvelope) envelope);
                cont.I$0++;
            }
        } catch (Throwable error) {
            // The remaining batches are not sent. Their records still have a null syncedRevision,
            // so the next sync includes them again.
            lock.f(null);
            return fail(error);
        }
        // Only a sync in which every batch went through resets the failure count.
        consecutiveFailures = 0;
        lock.f(null);
        return Boolean.TRUE;
    }

    /**
     * Deletes this device's memory on the server (DELETE /v1/memory?device_id=...), marks every
     * local item unsynced and forgets the revision, then syncs again, so the cloud copy is rebuilt
     * from this device.
     */
    public final Object resetAndSync(Context context, Continuation continuation) {
        LexiconSyncContinuation cont;
        // Same continuation reuse as in syncPending.
        if (continuation instanceof LexiconSyncContinuation && (((LexiconSyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (LexiconSyncContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new LexiconSyncContinuation(this, CompletionAdapter.impl(continuation));
        }
        Object result = cont.result;
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0: {
                w1.c_2.N(result);
                Context app = applicationOf(context);
                // Checked before waiting for mutex; the account is checked again under the lock.
                if (!canSync(app)) {
                    return Boolean.FALSE;
                }
                cont.L$0 = app;
                cont.L$1 = mutex;
                cont.label = 1;
                if (mutex.d(cont) == suspended) {
                    return suspended;
                }
            }
            case 1: {
                if (cont.label == 1) {
                    w1.c_2.N(result);
                }
                Context app = cont.L$0;
                NativeSession session = session(app);
                if (session == null || session.token == null) {
                    // No session left: the lock is handed back and FALSE is returned, with no
                    // back-off.
                    cont.L$1.f(null);
                    return Boolean.FALSE;
                }
                cont.L$2 = session.token;
                cont.L$3 = new ApiClient();
                cont.L$5 = deviceId(app);
                cont.label = 2;
                Object deleted;
                try {
                    // Sends the token and device id. An exception thrown before suspension is
                    // handled here and sets the back-off.
                    deleted = ApiClient.submitAsync(cont.L$3, cont.L$2, cont.L$5, cont);
                } catch (Throwable error) {
                    cont.L$1.f(null);
                    return fail(error);
                }
                if (deleted == suspended) {
                    return suspended;
                }
                // fall through with the delete done
            }
            case 2: {
                if (cont.label == 2) {
                    try {
                        // A failure delivered on resume means the server delete failed. Local
                        // marks are then left untouched.
                        w1.c_2.N(result);
                    } catch (Throwable error) {
                        cont.L$1.f(null);
                        return fail(error);
                    }
                }
                try {
                    // Runs only after the delete succeeded, so the store is not marked unsynced
                    // while the server still holds the old copy.
                    markAllUnsynced();
                } finally {
                    // The lock is handed back in finally, before syncPending is called below,
                    // because syncPending takes the same mutex at its start.
                    cont.L$1.f(null);
                }
                Context app = cont.L$0;
                // Clears the context from the continuation, which is not needed after the nested
                // sync.
                cont.L$0 = null;
                cont.label = 3;
                // The reset's result is the nested sync's: TRUE only if the rebuild push fully
                // succeeded.
                Object synced = syncPending(app, cont);
                if (synced == suspended) {
                    return suspended;
                }
                return synced;
            }
            case 3:
                w1.c_2.N(result);
                // The nested syncPending's result, delivered on resume.
                return result;
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }

    /** Records a failure: the next sync waits 30 s, doubling up to 30 min. */
    private static Object fail(Throwable error) {
        if (error instanceof java.util.concurrent.CancellationException) {
            // Cancellation, as caused by restartSync or resetAndSync, is rethrown, so it counts as
            // neither a failure nor a reason for back-off.
            throw (java.util.concurrent.CancellationException) error;
        }
        // The count stops at 7, which keeps the shift below small.
        consecutiveFailures = Math.min(consecutiveFailures + 1, 7);
        // 30 000 ms shifted by count − 1: 1 → 30 s, 2 → 60 s, 3 → 120 s, 4 → 240 s, 5 → 480 s, 6 →
        // 960 s. At 7 the shift gives 1 920 000 ms, which is capped to 1 800 000 ms (30 min).
        long delayMs = Math.min(30_000L << (consecutiveFailures - 1), 30L * 60_000L);
        // A 401 still raises the count, but the wait becomes 6 h (21 600 000 ms) whatever the
        // count.
        if (error instanceof ApiException && ((ApiException) error).code == 401) {
            // A rejected session waits until the user acts (sign-in or the toggle clears it).
            delayMs = 6L * 3600_000L;
        }
        // Wall-clock based, so a change of the device clock lengthens or shortens the wait.
        blockedUntil = System.currentTimeMillis() + delayMs;
        return Boolean.FALSE;
    }

    // ----------------------------------------------------------------------------------------
    // Delta and merge

    /**
     * The pending changes as request batches: the first carries the tombstones and the unsynced
     * days, and every batch at most BATCH_SIZE upserts. A snapshot last synced for another account
     * sends everything from revision 0. Always at least one batch, so a sync also pulls.
     */
    static List<SyncBatch> buildBatches(NativeSession session) {
        UserMemorySnapshot snapshot;
        // The account check and the marking happen under one lock. markAllUnsynced locks stateLock
        // again, which Java monitors allow from the same thread.
        synchronized (UserMemoryStore.stateLock) {
            snapshot = UserMemoryStore.loadMemory();
            // If either user id is null, the snapshot is not treated as another account's.
            boolean otherAccount = snapshot.syncedUserId != null && session.userId != null && !snapshot.syncedUserId.equals(session.userId);
            if (otherAccount) {
                markAllUnsynced();
                // Reloaded because markAllUnsynced saved a new snapshot, in which every record is
                // unsynced and lastSyncRevision is 0.
                snapshot = UserMemoryStore.loadMemory();
            }
        }
        ArrayList<PersonalMemorySyncItem> upserts = new ArrayList<>();
        HashMap<String, Double> versions = new HashMap<>();
        for (Object element : snapshot.entries) {
            UserMemoryEntry entry = (UserMemoryEntry) element;
            // Records with a syncedRevision are already on the server and are skipped; only local
            // changes are pushed.
            if (entry.syncedRevision != null) {
                continue;
            }
            String key = entry.resolveItemKey();
            upserts.add(new PersonalMemorySyncItem(key, entry.id, MemoryKind.LEXICON, entry.surface, entry.preferred, entry.category,
                    entry.source, entry.appLabel(), entry.hitCount, (long) (entry.updatedAt * 1000.0)));
            // The updatedAt in seconds is kept per key, so applyEnvelope can tell whether the
            // record changed while the request was in flight. The request itself carries
            // milliseconds.
            versions.put(key, entry.updatedAt);
        }
        for (Object element : snapshot.agentItems) {
            PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) element;
            if (item.syncedRevision != null) {
                continue;
            }
            // Agent items use their id as both key and id, an empty surface list and the kind's
            // label as category.
            upserts.add(new PersonalMemorySyncItem(item.id, item.id, item.kind, new ArrayList(), item.content, item.kind.label, item.source,
                    item.scope, item.hitCount, (long) (item.updatedAt * 1000.0)));
            versions.put(item.id, item.updatedAt);
        }
        ArrayList<PersonalMemorySyncDelete> deletes = new ArrayList<>();
        LinkedHashSet<String> deleteKeys = new LinkedHashSet<>();
        for (Object element : snapshot.pendingDeletes) {
            PersonalMemoryTombstone tombstone = (PersonalMemoryTombstone) element;
            // Only unsynced tombstones are sent. Synced ones stay in the store but are not sent
            // again.
            if (tombstone.syncedRevision == null) {
                deletes.add(new PersonalMemorySyncDelete(tombstone.itemKey, (long) (tombstone.deletedAt * 1000.0)));
                deleteKeys.add(tombstone.itemKey);
            }
        }
        ArrayList<DaySyncPush> days = new ArrayList<>();
        LinkedHashSet<String> dayKeys = new LinkedHashSet<>();
        for (Object element : snapshot.wellbeingDays.values()) {
            WellbeingDayRecord day = (WellbeingDayRecord) element;
            if (day.syncedRevision == null) {
                days.add(new DaySyncPush(day.dayKey, day.localDeviceMetrics, day.summary, (long) (day.updatedAt * 1000.0)));
                dayKeys.add(day.dayKey);
                // Day versions are stored under a "day:" prefix, so they do not mix with item keys
                // in the shared map.
                versions.putIfAbsent("day:" + day.dayKey, day.updatedAt);
            }
        }
        // Every batch of this sync asks for changes since the same revision, even though merging
        // an earlier reply raises lastSyncRevision.
        long since = snapshot.lastSyncRevision;
        ArrayList<SyncBatch> batches = new ArrayList<>();
        int index = 0;
        // do-while, so at least one batch is built. For example, 450 upserts give batches of 200,
        // 200 and 50; 400 give two batches; 0 give one empty batch that still pulls remote
        // changes.
        do {
            int end = Math.min(upserts.size(), index + BATCH_SIZE);
            List<PersonalMemorySyncItem> chunk = new ArrayList<>(upserts.subList(index, end));
            LinkedHashSet<String> keys = new LinkedHashSet<>();
            for (PersonalMemorySyncItem item : chunk) {
                keys.add(item.itemKey);
            }
            boolean first = batches.isEmpty();
            // Tombstones and days go only in the first batch; later batches get empty lists. Every
            // batch shares the same versions map.
            batches.add(new SyncBatch(new PersonalMemorySyncDelta(since, chunk, first ? deletes : new ArrayList(), first ? days : new ArrayList()), keys,
                    first ? deleteKeys : new HashSet<>(), first ? dayKeys : new HashSet<>(), versions));
            index = end;
        } while (index < upserts.size());
        return batches;
    }

    /** Forgets every synced mark and the revision, so the next sync sends everything. */
    static void markAllUnsynced() {
        // Rebuilds every entry, agent item, day and tombstone with a null syncedRevision. It also
        // saves a null syncedUserId and revision 0, so the next delta starts from revision 0.
        // Other fields are copied unchanged.
        synchronized (UserMemoryStore.stateLock) {
            UserMemorySnapshot snapshot = UserMemoryStore.loadMemory();
            ArrayList entries = new ArrayList();
            for (Object element : snapshot.entries) {
                UserMemoryEntry entry = (UserMemoryEntry) element;
                entries.add(new UserMemoryEntry(entry.id, entry.itemKey, entry.surface, entry.preferred, entry.category, entry.source,
                        entry.appPackage, entry.hitCount, entry.createdAt, entry.updatedAt, null));
            }
            ArrayList agentItems = new ArrayList();
            for (Object element : snapshot.agentItems) {
                PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) element;
                agentItems.add(new PersonalMemoryAgentItem(item.id, item.kind, item.content, item.source, item.scope, item.hitCount,
                        item.createdAt, item.updatedAt, null));
            }
            LinkedHashMap days = new LinkedHashMap();
            for (Object element : snapshot.wellbeingDays.values()) {
                WellbeingDayRecord day = (WellbeingDayRecord) element;
                days.put(day.dayKey, new WellbeingDayRecord(day.dayKey, day.localDeviceMetrics, day.mergedMetrics, day.summary,
                        day.uniqueAppPackages, day.currentSessionSeconds, day.lastTypingAt, day.lastAppPackage, day.updatedAt, null));
            }
            ArrayList deletes = new ArrayList();
            for (Object element : snapshot.pendingDeletes) {
                PersonalMemoryTombstone tombstone = (PersonalMemoryTombstone) element;
                deletes.add(new PersonalMemoryTombstone(tombstone.itemKey, tombstone.deletedAt, null));
            }
            UserMemoryStore.saveSnapshot(new UserMemorySnapshot(snapshot.schemaVersion, entries, agentItems, snapshot.globalStyleNotes,
                    snapshot.appProfiles, days, deletes, null, 0L, snapshot.lastDailyReflectionDayKey, snapshot.lastProfileConsolidatedAt), false);
        }
    }

    /**
     * Merges one reply: pushed items and tombstones get the new revision, remote items replace local
     * ones unless the local one was edited later and is still unsynced, deleted keys are removed,
     * remote days give the merged metrics and summaries.
     */
    static void applyEnvelope(Context context, SyncBatch batch, MemorySyncEnvelope envelope) {
        // Read before taking stateLock. It is used only for the user id saved with the merged
        // snapshot.
        NativeSession session = session(context);
        synchronized (UserMemoryStore.stateLock) {
            UserMemorySnapshot snapshot = UserMemoryStore.loadMemory();
            long revision = envelope.revision;
            LinkedHashMap<String, UserMemoryEntry> entries = new LinkedHashMap<>();
            for (Object element : snapshot.entries) {
                UserMemoryEntry entry = (UserMemoryEntry) element;
                // Keyed by item key in store order; if two entries resolve to the same key, the
                // later one replaces the earlier.
                entries.put(entry.resolveItemKey(), entry);
            }
            LinkedHashMap<String, PersonalMemoryAgentItem> agentItems = new LinkedHashMap<>();
            for (Object element : snapshot.agentItems) {
                PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) element;
                agentItems.put(item.id, item);
            }
            if (envelope.fullReset) {
                // The server sends its whole state: local items it already had are replaced below
                // or dropped; unsynced local ones stay and are pushed again.
                entries.values().removeIf(entry -> entry.syncedRevision != null && !batch.itemKeys.contains(entry.resolveItemKey()));
                agentItems.values().removeIf(item -> item.syncedRevision != null && !batch.itemKeys.contains(item.id));
            }
            // Items this batch pushed are now on the server.
            for (String key : batch.itemKeys) {
                Double version = batch.localVersions.get(key);
                UserMemoryEntry entry = entries.get(key);
                // Marked synced only if updatedAt equals the value captured when the batch was
                // built. For example, an item pushed at 100.0 and edited to 105.0 meanwhile stays
                // unsynced and is sent again.
                if (entry != null && version != null && entry.updatedAt == version) {
                    entries.put(key, new UserMemoryEntry(entry.id, entry.itemKey, entry.surface, entry.preferred, entry.category, entry.source,
                            entry.appPackage, entry.hitCount, entry.createdAt, entry.updatedAt, revision));
                }
                // The same key is tried in both maps because it may belong to either an entry or
                // an agent item.
                PersonalMemoryAgentItem item = agentItems.get(key);
                if (item != null && version != null && item.updatedAt == version) {
                    agentItems.put(key, new PersonalMemoryAgentItem(item.id, item.kind, item.content, item.source, item.scope, item.hitCount,
                            item.createdAt, item.updatedAt, revision));
                }
            }
            ArrayList deletes = new ArrayList();
            for (Object element : snapshot.pendingDeletes) {
                PersonalMemoryTombstone tombstone = (PersonalMemoryTombstone) element;
                // Only unsynced tombstones sent in this batch get the reply's revision; the others
                // are kept as they are.
                if (tombstone.syncedRevision == null && batch.deleteKeys.contains(tombstone.itemKey)) {
                    deletes.add(new PersonalMemoryTombstone(tombstone.itemKey, tombstone.deletedAt, revision));
                } else {
                    deletes.add(tombstone);
                }
            }
            for (Object element : envelope.getItems()) {
                RemoteMemoryItemView remote = (RemoteMemoryItemView) element;
                // Remote times are in milliseconds, local ones in seconds.
                double remoteUpdatedAt = remote.updatedAtMs / 1000.0;
                if (remote.kind == MemoryKind.LEXICON) {
                    UserMemoryEntry local = entries.get(remote.itemKey);
                    // An unsynced local edit that is strictly newer wins. On equal times the
                    // remote copy replaces it; for example, local 200.5 against remote 200.0 keeps
                    // the local edit.
                    if (local != null && local.syncedRevision == null && local.updatedAt > remoteUpdatedAt) {
                        continue;
                    }
                    // An empty remote id falls back to the local id, or else to an id built from
                    // kind, scope and content.
                    String id = remote.id.isEmpty() ? (local != null ? local.id : UserMemoryStore.buildId(MemoryKind.LEXICON, remote.scope, remote.content)) : remote.id;
                    entries.put(remote.itemKey, new UserMemoryEntry(id, remote.itemKey, new ArrayList(remote.getSurface()), remote.content,
                            remote.category, remote.source, remote.scope.isEmpty() ? null : remote.scope, remote.hitCount,
                            local != null ? local.createdAt : remoteUpdatedAt, remoteUpdatedAt, remote.revision));
                } else {
                    PersonalMemoryAgentItem local = agentItems.get(remote.itemKey);
                    if (local != null && local.syncedRevision == null && local.updatedAt > remoteUpdatedAt) {
                        continue;
                    }
                    agentItems.put(remote.itemKey, new PersonalMemoryAgentItem(remote.itemKey, remote.kind, remote.content, remote.source,
                            remote.scope, remote.hitCount, local != null ? local.createdAt : remoteUpdatedAt, remoteUpdatedAt, remote.revision));
                }
                // A remote item brings back a key this device had deleted.
                deletes.removeIf(tombstone -> ((PersonalMemoryTombstone) tombstone).itemKey.equals(remote.itemKey)
                        && ((PersonalMemoryTombstone) tombstone).syncedRevision != null);
            }
            for (Object element : envelope.deletedKeys) {
                String key = (String) element;
                UserMemoryEntry local = entries.get(key);
                // A server deletion removes the local record unless it has unsynced local changes;
                // a missing key makes the remove do nothing.
                if (local == null || local.syncedRevision != null) {
                    entries.remove(key);
                }
                PersonalMemoryAgentItem localItem = agentItems.get(key);
                if (localItem == null || localItem.syncedRevision != null) {
                    agentItems.remove(key);
                }
            }
            // A copy, so the snapshot's map is not changed before the save.
            LinkedHashMap days = new LinkedHashMap(snapshot.wellbeingDays);
            for (String dayKey : batch.dayKeys) {
                WellbeingDayRecord day = (WellbeingDayRecord) days.get(dayKey);
                Double dayVersion = batch.localVersions.get("day:" + dayKey);
                // Same version check as for items: a day updated during the request stays
                // unsynced.
                if (day != null && dayVersion != null && day.updatedAt == dayVersion) {
                    days.put(dayKey, new WellbeingDayRecord(day.dayKey, day.localDeviceMetrics, day.mergedMetrics, day.summary, day.uniqueAppPackages,
                            day.currentSessionSeconds, day.lastTypingAt, day.lastAppPackage, day.updatedAt, revision));
                }
            }
            for (Object element : envelope.getWellbeingDays()) {
                RemoteWellbeingDayView remote = (RemoteWellbeingDayView) element;
                WellbeingDayRecord day = (WellbeingDayRecord) days.get(remote.dayKey);
                if (day == null) {
                    // A day known only remotely gets empty local metrics and app set, zero session
                    // counters and an empty last app, with the remote metrics as its merged
                    // metrics.
                    days.put(remote.dayKey, new WellbeingDayRecord(remote.dayKey, new WellbeingDailyMetrics(), remote.metrics, remote.summary,
                            new LinkedHashSet<>(), 0, 0.0, "", remote.updatedAtMs / 1000.0, remote.revision));
                } else {
                    DailyWellbeingSummary summary = day.summary;
                    // The remote summary wins if it is at least as new by generatedAt; a null
                    // remote summary keeps the local one.
                    if (remote.summary != null && (summary == null || remote.summary.generatedAt >= summary.generatedAt)) {
                        summary = remote.summary;
                    }
                    // Local metrics stay and merged metrics come from the server. An unsynced day
                    // stays unsynced so its local changes are still pushed; a synced one keeps the
                    // larger of the two revisions.
                    days.put(remote.dayKey, new WellbeingDayRecord(day.dayKey, day.localDeviceMetrics, remote.metrics, summary, day.uniqueAppPackages,
                            day.currentSessionSeconds, day.lastTypingAt, day.lastAppPackage, day.updatedAt,
                            day.syncedRevision == null ? null : Long.valueOf(Math.max(day.syncedRevision, remote.revision))));
                }
            }
            // The stored revision never goes down, even if a reply carries an older one.
            long lastRevision = Math.max(snapshot.lastSyncRevision, revision);
            // Without a session, the user id the snapshot was last synced for is kept.
            String userId = session != null && session.userId != null ? session.userId : snapshot.syncedUserId;
            UserMemoryStore.saveSnapshot(new UserMemorySnapshot(snapshot.schemaVersion, new ArrayList(entries.values()),
                    new ArrayList(agentItems.values()), snapshot.globalStyleNotes, snapshot.appProfiles, days, deletes, userId, lastRevision,
                    snapshot.lastDailyReflectionDayKey, snapshot.lastProfileConsolidatedAt), false);
        }
    }

    // ----------------------------------------------------------------------------------------

    /**
     * The body of a launched sync: kind 0 syncs, kind 1 resets and syncs. A sync asked for while
     * this one ran is started once this one ends.
     */
    static final class SyncTask extends q8.i_2 implements x8.p_2 {
        final Context context;
        final int kind;
        int label;

        SyncTask(Context context, int kind, o8.c_2 completion) {
            super(2, completion);
            this.context = context;
            this.kind = kind;
        }

        @Override
        public final Object h(Object scope, Object completion) {
            return ((SyncTask) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
        }

        @Override
        public final o8.c_2 o(Object value, o8.c_2 completion) {
            return new SyncTask(context, kind, completion);
        }

        @Override
        public final Object r(Object result) {
            Object suspended = p8.a_2.COROUTINE_SUSPENDED;
            switch (label) {
                case 0: {
                    w1.c_2.N(result);
                    label = 1;
                    // The label is set before the call, so if the sync suspends, the resume lands
                    // in case 1. The Boolean outcome is not used.
                    Object outcome = kind == 1 ? INSTANCE.resetAndSync(context, this) : INSTANCE.syncPending(context, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 1:
                    w1.c_2.N(result);
                    break;
                default:
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                    return null;
            }
            boolean again;
            // The follow-up flag is read and cleared, and runningJob cleared, in one block, so the
            // requestSync below sees no active job and launches the queued pass.
            synchronized (INSTANCE) {
                again = followUpRequested;
                followUpRequested = false;
                runningJob = null;
            }
            if (again) {
                // Runs even after a failed pass; canSync inside the new job then returns FALSE
                // until blockedUntil passes.
                requestSync(context, false);
            }
            return k8.l_2.a;
        }
    }

    /**
     * Lets any continuation complete a state machine whose constructor takes the tree's
     * ContinuationImpl (q8.c_2): when the machine finishes, the adapter passes the result on.
     */
    static final class CompletionAdapter extends q8.c_2 {
        CompletionAdapter(Continuation completion) {
            super(completion);
        }

        static q8.c_2 impl(Continuation continuation) {
            // A null continuation, or one that already has the required type, is returned
            // unchanged without wrapping.
            if (continuation == null || continuation instanceof q8.c_2) {
                return (q8.c_2) continuation;
            }
            return new CompletionAdapter(continuation);
        }

        @Override
        public final Object r(Object result) {
            // When the adapter resumes, it returns the value it received unchanged.
            w1.c_2.N(result);
            return result;
        }
    }
}

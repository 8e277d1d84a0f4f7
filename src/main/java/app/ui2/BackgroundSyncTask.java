/*
 * Runs one of five coroutine bodies chosen by variant, using up to four captured values held in
 * receiver, first, second and third. create copies the captures into a fresh instance for a
 * continuation and stores the incoming scope as receiver for variants 0 and 4. invoke then runs
 * that copy's invokeSuspend once. Variant 2 posts a JSONObject to a path and builds a
 * NativeSession from the reply, and variant 3 pushes a PersonalMemorySyncDelta to /v1/memory/sync
 * and parses the reply into a MemorySyncEnvelope. Variant 4 writes key-sound WAV files and loads
 * them into the player, while variants 0 and 1 pass their captures on to other code.
 */
package app.ui2;

import android.content.Context;

import app.core.ThrowHelpers;
import app.ime.ui.KeySoundAsset;
import app.ime.ui.KeySoundPlayer;
import app.memory.ApiClient;
import app.memory.ApiResponse;
import app.memory.DailyWellbeingSummary;
import app.memory.DaySyncPush;
import app.memory.MemoryKind;
import app.memory.MemorySyncEnvelope;
import app.memory.NativeSession;
import app.memory.PersonalMemorySyncDelete;
import app.memory.PersonalMemorySyncDelta;
import app.memory.PersonalMemorySyncItem;
import app.memory.PreconnectManager;
import app.memory.RemoteMemoryItemView;
import app.memory.RemoteWellbeingDayView;
import app.memory.UserMemoryStore;
import app.memory.WellbeingDailyMetrics;
import app.settings.AccountScreens;
import app.settings.AuthStep;
import app.settings.ImageLruCache;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as a two-argument suspend function, with arity 2 passed to SuspendLambda. invoke treats its
 * first argument as a CoroutineScope and its second as the Continuation.
 */
public final class BackgroundSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invokeSuspend, create and invoke. Values 0 to 3 pick their own cases,
     * any other value runs the key-sound body, and create always rebuilds that body with variant
     * 4.
     */
    public final int variant;
    /**
     * Not final because create may set it after construction. For variants 0 and 4 it holds the
     * CoroutineScope given to create; for 1 to 3 it is a capture: the k1.i_2, the ApiClient, or
     * the device id string.
     */
    public Object receiver;
    /**
     * The captured arguments, whose types depend on variant and are cast back in create and
     * invokeSuspend. Variant 3, for example, keeps the delta here, the ApiClient in second and a
     * string for sendRequest in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used when the receiver is itself a capture (variants 1 to 3); the last argument sets
     * variant.
     */
    public BackgroundSyncTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.receiver = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    /**
     * Receives Unit from invoke and contains no suspension point, so each body runs to completion
     * in one call. It returns Unit, null, a NativeSession or a MemorySyncEnvelope, depending on
     * variant.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.variant;
            Unit unit = Unit.INSTANCE;
            // The captures are aliased once so each case can cast them to its own types.
            Object obj2 = this.third;
            Object obj3 = this.second;
            Object obj4 = this.first;
            switch (i) {
                case 0:
                    w1.c_2.N(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    int i2 = 0;
                    // Both blocks share the scope from create. The AiConfig block is built from
                    // first and second and the SuspendBlock from first and third, and both are
                    // passed to i9.a0_2.t in that order.
                    i9.a0_2.t(coroutineScope, null, new AiConfig((y1.v_2) obj4, (AiSettings) obj3, null, i2), 1);
                    i9.a0_2.t(coroutineScope, null, new androidx.lifecycle.SuspendBlock((y1.v_2) obj4, (s0.t0_2) obj2, null, 6), 1);
                    return unit;
                case 1:
                    w1.c_2.N(obj);
                    ImageLruCache imageCache = AccountScreens.imageCache;
                    // The AuthStep held by third picks the action by its ordinal: 0 calls b(8,
                    // false, true) on the receiver, 1 uses first and 2 uses second. Any other
                    // ordinal makes this case return null instead of Unit.
                    switch (((AuthStep) ((t0.x0_2) obj2).getValue()).ordinal()) {
                        case 0:
                            ((k1.j) (k1.i_2) this.receiver).b(8, false, true);
                            break;
                        case 1:
                            k1.o.b((k1.o) obj4);
                            break;
                        case 2:
                            k1.o.b((k1.o) obj3);
                            break;
                        default:
                            support.Branches.noneMatched();
                            unit = null;
                            break;
                    }
                    return unit;
                case 2:
                    w1.c_2.N(obj);
                    ApiClient client = (ApiClient) this.receiver;
                    String path = (String) obj4;
                    // Posts the second capture as the JSON body to the path held in first.
                    // throwJsonError inspects the reply before its body is parsed.
                    ApiResponse response = ApiClient.sendRequest(client, path, "POST", null, (JSONObject) obj3, null, null, 52);
                    ApiClient.throwJsonError(client, response);
                    JSONObject json = new JSONObject(response.body);
                    String str = response.authToken;
                    // response.authToken wins whenever it is non-null, even if blank; only when it
                    // is null is the body's token field read. Because optString yields an empty
                    // string for a missing key, a missing or blank token ends as null. Example:
                    // authToken null and token "  " gives null, which leads to the error below.
                    if (str == null && (str = json.optString("token")) != null && StringsKt.isBlank(str)) {
                        str = null;
                    }
                    if (str == null) {
                        ThrowHelpers.throwIllegalStateMessage("Account response did not include a session");
                        return null;
                    }
                    // The user object is optional. Without it, email falls back to the third
                    // capture, and id, name and image become null.
                    JSONObject optJSONObject = json.optJSONObject("user");
                    String optString = optJSONObject != null ? optJSONObject.optString("email") : null;
                    if (optString == null || StringsKt.isBlank(optString)) {
                        optString = null;
                    }
                    // Example: a user.email that is "" or missing uses the email string passed in
                    // third.
                    if (optString == null) {
                        optString = (String) obj2;
                    }
                    // id, name and image are each set to null when blank, so NativeSession gets
                    // null rather than empty text for them.
                    String optString2 = optJSONObject != null ? optJSONObject.optString("id") : null;
                    if (optString2 == null || StringsKt.isBlank(optString2)) {
                        optString2 = null;
                    }
                    String optString3 = optJSONObject != null ? optJSONObject.optString("name") : null;
                    if (optString3 == null || StringsKt.isBlank(optString3)) {
                        optString3 = null;
                    }
                    String optString4 = optJSONObject != null ? optJSONObject.optString("image") : null;
                    return new NativeSession(str, optString, optString2, optString3, (optString4 == null || StringsKt.isBlank(optString4)) ? null : optString4);
                case 3:
                    // Builds the push body from the delta: device_id, platform fixed to android,
                    // since_revision, then one map per upsert, per delete and per wellbeing day.
                    ApiClient client2 = (ApiClient) obj3;
                    w1.c_2.N(obj);
                    String deviceId = (String) this.receiver;
                    PersonalMemorySyncDelta delta = (PersonalMemorySyncDelta) obj4;
                    Pair deviceIdPair = new Pair("device_id", deviceId);
                    Pair platformPair = new Pair("platform", "android");
                    Pair sinceRevisionPair = new Pair("since_revision", delta.sinceRevision);
                    ArrayList upsertList = new ArrayList(l8.m_2.B0((Iterable) delta.upserts));
                    for (Object element : (Iterable) delta.upserts) {
                        PersonalMemorySyncItem item = (PersonalMemorySyncItem) element;
                        // Each upsert sends its kind by wireName, an avoid entry that is always an
                        // empty list, and updatedAtMs as updated_at.
                        upsertList.add(l8.x_2.X(new Pair[]{
                                new Pair("item_key", item.itemKey),
                                new Pair("id", item.id),
                                new Pair("kind", item.kind.wireName),
                                new Pair("surface", item.surface),
                                new Pair("content", item.content),
                                new Pair("avoid", EmptyList.INSTANCE),
                                new Pair("category", item.category),
                                new Pair("source", item.source),
                                new Pair("scope", item.scope),
                                new Pair("hit_count", item.hitCount),
                                new Pair("updated_at", item.updatedAtMs)}));
                    }
                    Pair upsertsPair = new Pair("upserts", upsertList);
                    ArrayList deleteList = new ArrayList(l8.m_2.B0((Iterable) delta.deletes));
                    for (Object element : (Iterable) delta.deletes) {
                        PersonalMemorySyncDelete delete = (PersonalMemorySyncDelete) element;
                        // Deletes carry only the key and the deletion time.
                        deleteList.add(l8.x_2.X(new Pair[]{
                                new Pair("item_key", delete.itemKey),
                                new Pair("deleted_at", delete.deletedAtMs)}));
                    }
                    Pair deletesPair = new Pair("deletes", deleteList);
                    ArrayList dayList = new ArrayList(l8.m_2.B0((Iterable) delta.wellbeingDays));
                    for (Object element : (Iterable) delta.wellbeingDays) {
                        DaySyncPush day = (DaySyncPush) element;
                        Pair dayKeyPair = new Pair("day_key", day.dayKey);
                        Pair metricsPair = new Pair("device_metrics", UserMemoryStore.metricsToMap(day.deviceMetrics));
                        DailyWellbeingSummary summary = day.summary;
                        // Device metrics are sent for every day. summary is sent as null when the
                        // day has none; otherwise summaryToMap is called with true.
                        Map summaryMap = summary != null ? UserMemoryStore.summaryToMap(summary, true) : null;
                        dayList.add(l8.x_2.X(new Pair[]{
                                dayKeyPair,
                                metricsPair,
                                new Pair("summary", summaryMap),
                                new Pair("updated_at", day.updatedAtMs)}));
                    }
                    Pair wellbeingDaysPair = new Pair("wellbeing_days", dayList);
                    Map obj5 = l8.x_2.X(new Pair[]{deviceIdPair, platformPair, sinceRevisionPair, upsertsPair, deletesPair, wellbeingDaysPair});
                    StringBuilder sb = new StringBuilder();
                    // The nested maps and lists are written to JSON text by appendJsonValue and
                    // sent as a raw string body, not as a JSONObject as in variant 2.
                    PreconnectManager.appendJsonValue(obj5, sb);
                    String body = sb.toString();
                    // The third capture goes in the fourth argument of sendRequest, and
                    // throwMapError inspects the reply before it is parsed.
                    ApiResponse response2 = ApiClient.sendRequest(client2, "/v1/memory/sync", "POST", (String) obj2, null, body, null, 40);
                    ApiClient.throwMapError(client2, response2);
                    Map parseJsonObject2 = PreconnectManager.parseJsonObject(response2.body);
                    // A body that does not parse as a JSON object goes to throwIllegalStateMessage
                    // instead of producing an empty envelope.
                    if (parseJsonObject2 == null) {
                        ThrowHelpers.throwIllegalStateMessage("Invalid /v1/memory/sync JSON");
                        return null;
                    }
                    // revision and server_time default to 0, and full_reset defaults to false,
                    // when they are absent. revision also becomes the default revision of each
                    // item and day below.
                    long j = PreconnectManager.getLong("revision", parseJsonObject2, 0L);
                    boolean z = PreconnectManager.getBoolean(parseJsonObject2, "full_reset", false);
                    long j2 = PreconnectManager.getLong("server_time", parseJsonObject2, 0L);
                    // A missing items list gives an empty list. An entry is silently dropped if it
                    // is not an object, if findLanguageByName returns null for its kind, or if its
                    // content is missing or blank.
                    Iterable list = PreconnectManager.getList("items", parseJsonObject2);
                    ArrayList arrayList = null;
                    if (list != null) {
                        arrayList = new ArrayList();
                        for (Object obj6 : list) {
                            Map map = obj6 instanceof Map ? (Map) obj6 : null;
                            RemoteMemoryItemView remoteMemoryItemView = null;
                            if (map != null) {
                                MemoryKind.Companion companion = MemoryKind.Companion;
                                MemoryKind findLanguageByName = PreconnectManager.findLanguageByName(PreconnectManager.getString("kind", map));
                                if (findLanguageByName != null) {
                                    String string = PreconnectManager.getString("content", map);
                                    if (string != null) {
                                        // Content is trimmed before it is stored or hashed, so "
                                        // tea " becomes "tea".
                                        String obj7 = StringsKt.trim(string).toString();
                                        if (!(obj7.length() > 0)) {
                                            obj7 = null;
                                        }
                                        if (obj7 != null) {
                                            UserMemoryStore userMemoryStore = UserMemoryStore.INSTANCE;
                                            String normalizeScope = UserMemoryStore.normalizeScope(PreconnectManager.getString("scope", map));
                                            String string2 = PreconnectManager.getString("item_key", map);
                                            // An item_key that is missing or blank after trimming
                                            // is replaced by UserMemoryStore.hashKey of the kind,
                                            // the normalized scope and the trimmed content.
                                            String hashKey = string2 == null ? null : StringsKt.trim(string2).toString();
                                            if (hashKey != null && !(hashKey.length() > 0)) {
                                                hashKey = null;
                                            }
                                            if (hashKey == null) {
                                                hashKey = UserMemoryStore.hashKey(findLanguageByName, normalizeScope, obj7);
                                            }
                                            String string3 = PreconnectManager.getString("id", map);
                                            if (string3 == null) {
                                                string3 = "";
                                            }
                                            List stringList = PreconnectManager.getStringList("surface", map);
                                            String string4 = PreconnectManager.getString("category", map);
                                            // A missing or blank category becomes term: "  " gives
                                            // term, while "food" is kept.
                                            String str2 = string4 == null ? "term" : (string4 == null || !StringsKt.isBlank(string4)) ? string4 : "term";
                                            // source is manual only for the exact string manual,
                                            // so Manual or a missing value gives auto. hit_count
                                            // defaults to 1 and is clamped to at least 1, so 0 and
                                            // -3 both become 1. A missing revision takes the
                                            // envelope revision.
                                            remoteMemoryItemView = new RemoteMemoryItemView(hashKey, string3, findLanguageByName, stringList, obj7, str2, (Intrinsics.areEqual(PreconnectManager.getString("source", map), "manual") ? 1 : 0) == 0 ? "auto" : "manual", normalizeScope, Math.max(PreconnectManager.getInt(map, "hit_count", 1), 1), PreconnectManager.getLong("updated_at", map, 0L), PreconnectManager.getLong("revision", map, j));
                                        }
                                    }
                                }
                            }
                            if (remoteMemoryItemView != null) {
                                arrayList.add(remoteMemoryItemView);
                            }
                        }
                    }
                    List items = arrayList == null ? EmptyList.INSTANCE : arrayList;
                    // Blank deleted keys are filtered out; the keys that remain are not trimmed.
                    Iterable iterable = PreconnectManager.getStringList("deleted_keys", parseJsonObject2);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj8 : iterable) {
                        if (!StringsKt.isBlank((String) obj8)) {
                            arrayList2.add(obj8);
                        }
                    }
                    // Each day needs a day_key that is non-empty after trimming. Missing metrics
                    // give a new WellbeingDailyMetrics and a missing summary gives null, and
                    // updated_at and revision default as they do for items.
                    Iterable list2 = PreconnectManager.getList("wellbeing_days", parseJsonObject2);
                    ArrayList arrayList3 = null;
                    if (list2 != null) {
                        arrayList3 = new ArrayList();
                        for (Object obj9 : list2) {
                            Map map2 = obj9 instanceof Map ? (Map) obj9 : null;
                            RemoteWellbeingDayView remoteWellbeingDayView = null;
                            if (map2 != null) {
                                String string5 = PreconnectManager.getString("day_key", map2);
                                String obj10 = string5 == null ? null : StringsKt.trim(string5).toString();
                                if (obj10 != null && obj10.length() <= 0) {
                                    obj10 = null;
                                }
                                if (obj10 != null) {
                                    Map map3 = PreconnectManager.getMap("metrics", map2);
                                    WellbeingDailyMetrics wellbeingDailyMetrics = map3 != null ? UserMemoryStore.parseDayMetrics(map3) : new WellbeingDailyMetrics();
                                    Map map4 = PreconnectManager.getMap("summary", map2);
                                    remoteWellbeingDayView = new RemoteWellbeingDayView(obj10, wellbeingDailyMetrics, map4 != null ? UserMemoryStore.parseSummary(map4) : null, PreconnectManager.getLong("updated_at", map2, 0L), PreconnectManager.getLong("revision", map2, j));
                                }
                            }
                            if (remoteWellbeingDayView != null) {
                                arrayList3.add(remoteWellbeingDayView);
                            }
                        }
                    }
                    List days = arrayList3 == null ? EmptyList.INSTANCE : arrayList3;
                    // Arguments follow the constructor order: revision, full_reset, items, deleted
                    // keys, days, server_time.
                    return new MemorySyncEnvelope(j, z, items, arrayList2, days, j2);
                default:
                    // Variant 4 first handles eleven cache directories listed by name. It then
                    // makes sure each KeySoundAsset has a file in the second capture's directory
                    // and loads that file into the player.
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    w1.c_2.N(obj);
                    Context context = (Context) obj4;
                    File file2 = (File) obj3;
                    KeySoundPlayer keySoundPlayer = (KeySoundPlayer) obj2;
                    try {
                        // Each listed name under the app cache directory is passed to v8.g_2.j
                        // only when it exists.
                        Iterator it = ((List<String>) z9.l_2.V(new String[]{"unimetype_key_sounds_v1", "unimetype_key_sounds_v2", "unimetype_key_sounds_v3", "unimetype_key_sounds_v4", "unimetype_key_sounds_v5", "unimetype_key_sounds_v6", "unimetype_key_sounds_v7", "unimetype_key_sounds_v8", "unimetype_key_sounds_v9", "unimetype_key_sounds_v10", "unimetype_key_sounds_v11"})).iterator();
                        while (it.hasNext()) {
                            File file = new File(context.getCacheDir(), (String) it.next());
                            if (file.exists()) {
                                v8.g_2.j(file);
                            }
                        }
                        // The result of mkdirs is not checked. If the directory is still missing,
                        // the first FileOutputStream throws and the catch below ends the loop.
                        if (!file2.exists()) {
                            file2.mkdirs();
                        }
                        for (KeySoundAsset keySoundAsset : KeySoundAsset.values()) {
                            File file3 = new File(file2, keySoundAsset.fileName);
                            // A file is rendered again when it is missing or shorter than 100
                            // bytes, so a truncated earlier write gets replaced. Files of 100
                            // bytes or more are reused as they are.
                            if (!file3.exists() || file3.length() < 100) {
                                byte[] bytes = KeySoundPlayer.renderWav(keySoundPlayer, keySoundAsset);
                                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                                try {
                                    fileOutputStream.write(bytes);
                                } catch (Throwable th) {
                                    u2.b_2.c(fileOutputStream, th);
                                    throw th;
                                }
                                fileOutputStream.close();
                            }
                            // Every asset is loaded, whether it was just rendered or reused. A
                            // returned id of 0 is treated as a failure and is not recorded in
                            // loadedIds.
                            int load = keySoundPlayer.pool.load(file3.getAbsolutePath(), 1);
                            if (load != 0) {
                                keySoundPlayer.loadedIds.put(keySoundAsset, new Integer(load));
                            }
                        }
                    } catch (Throwable th) {
                        // Any failure stops preparing the remaining key sounds.
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any throwable from a body, checked or not, reaches the caller of invoke as the same
            // object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the captures into a new instance for the given continuation. Variants 0 and 4 take
     * obj as their scope, variants 1 to 3 keep their own receiver and ignore obj, and any variant
     * above 3 is rebuilt as 4.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                BackgroundSyncTask backgroundSyncTask = new BackgroundSyncTask((y1.v_2) this.first, (AiSettings) this.second, (s0.t0_2) this.third, continuation, 0);
                backgroundSyncTask.receiver = obj;
                return backgroundSyncTask;
            case 1:
                return new BackgroundSyncTask((k1.i_2) this.receiver, (k1.o) this.first, (k1.o) this.second, (t0.x0_2) this.third, continuation, 1);
            case 2:
                return new BackgroundSyncTask((ApiClient) this.receiver, (String) this.first, (JSONObject) this.second, (String) this.third, continuation, 2);
            case 3:
                return new BackgroundSyncTask((String) this.receiver, (PersonalMemorySyncDelta) this.first, (ApiClient) this.second, (String) this.third, continuation, 3);
            default:
                BackgroundSyncTask backgroundSyncTask2 = new BackgroundSyncTask((Context) this.first, (File) this.second, (KeySoundPlayer) this.third, continuation, 4);
                backgroundSyncTask2.receiver = obj;
                return backgroundSyncTask2;
        }
    }

    /**
     * Each call runs a fresh copy made by create, so a receiver set for one run is not shared with
     * another. Variants 2 and 3 return the body's result; the others return Unit, even when the
     * body returned null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                BackgroundSyncTask backgroundSyncTask = (BackgroundSyncTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                backgroundSyncTask.invokeSuspend(unit);
                return unit;
            case 1:
                BackgroundSyncTask backgroundSyncTask1 = (BackgroundSyncTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit1 = Unit.INSTANCE;
                backgroundSyncTask1.invokeSuspend(unit1);
                return unit1;
            case 2:
                return ((BackgroundSyncTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BackgroundSyncTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                BackgroundSyncTask backgroundSyncTask2 = (BackgroundSyncTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                backgroundSyncTask2.invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * Leaves receiver null; create fills it afterwards for variants 0 and 4.
     */
    public BackgroundSyncTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs one of five small coroutine bodies chosen by caseIndex, taking its inputs from the three L$
 * slots. The bodies are: launching two AiConfig jobs for a chat session, syncing two text states,
 * clearing a flag during onboarding, capturing a one-time app-open analytics event, or fetching a
 * provider's model list. A caller builds an instance; create then makes a fresh copy bound to a
 * new Continuation, and invoke runs invokeSuspend on that copy. So create's per-case argument
 * mapping must match the slots each case reads. The model-list case makes blocking
 * HttpURLConnection calls, may also query OpenRouter's zdr endpoint list, and returns a map from
 * model id to ModelCapabilities; its failures surface as RequestException.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import app.chat.ChatSession;
import app.collections.CollectionUtils;
import app.coroutines.CoroutineLauncher;
import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AnalyticsEvent;
import app.memory.ClientPlatform;
import app.memory.ModelCapabilities;
import app.memory.PreconnectManager;
import app.memory.ProductAnalytics;
import app.memory.ProviderType;
import app.memory.RequestException;
import app.ranges.ListFactory;
import app.result.ResultUtils;
import app.settings.AccountScreens;
import app.settings.ImageLruCache;
import app.util.CoroutineUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModelFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies runs.
    public final int caseIndex;
    /**
     * Second and third inputs, whose types depend on caseIndex: for example the session and
     * messages in case 0, or the API key and base URL in case 4.
     */
    public final Object L$1;
    public final Object L$2;
    /**
     * First input; for cases 0 and 4 the four-argument constructor leaves it unset and create
     * fills it with the CoroutineScope, while for cases 1 to 3 it holds a String or AppSettings.
     */
    public Object L$0;

    /**
     * Used for cases 1 to 3, whose three inputs are all known at construction; the third is always
     * a MutableState.
     */
    public ModelFetchContinuation(Object obj, Object obj2, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 4 return whatever invokeSuspend produces (the launched job, or the model
        // map), while cases 1 to 3 discard it and return Unit.
        switch (this.caseIndex) {
            case 0:
                return ((ModelFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ModelFetchContinuation modelFetchContinuation = (ModelFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                modelFetchContinuation.invokeSuspend(unit);
                return unit;
            case 2:
                ModelFetchContinuation modelFetchContinuation2 = (ModelFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                modelFetchContinuation2.invokeSuspend(unit2);
                return unit2;
            case 3:
                ModelFetchContinuation modelFetchContinuation3 = (ModelFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                modelFetchContinuation3.invokeSuspend(unit3);
                return unit3;
            default:
                return ((ModelFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Cases 0 and 4 store the obj argument as L$0 on the copy, while cases 1 to 3 ignore obj
        // and carry the existing L$0 across.
        switch (this.caseIndex) {
            case 0:
                ModelFetchContinuation modelFetchContinuation = new ModelFetchContinuation((ChatSession) this.L$1, (ChatMessages) this.L$2, continuation, 0);
                modelFetchContinuation.L$0 = obj;
                return modelFetchContinuation;
            case 1:
                Object obj3 = this.L$0;
                MutableState mutableState2 = (MutableState) this.L$1;
                MutableState mutableState22 = (MutableState) this.L$2;
                return new ModelFetchContinuation((String) obj3, mutableState2, mutableState22, continuation, 1);
            case 2:
                AppSettings appSettings = (AppSettings) this.L$0;
                MutableState mutableState23 = (MutableState) this.L$1;
                return new ModelFetchContinuation(appSettings, mutableState23, (MutableState) this.L$2, continuation, 2);
            case 3:
                AppSettings appSettings2 = (AppSettings) this.L$0;
                Object obj4 = this.L$1;
                return new ModelFetchContinuation(appSettings2, (AccountState) obj4, (MutableState) this.L$2, continuation, 3);
            default:
                ModelFetchContinuation modelFetchContinuation2 = new ModelFetchContinuation((String) this.L$1, (String) this.L$2, continuation, 4);
                modelFetchContinuation2.L$0 = obj;
                return modelFetchContinuation2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No case suspends, so each body runs straight through once; throwOnFailure rethrows a
        // failed Result passed in as obj before any work is done.
        try {
            int i = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0:
                    CoroutineUtils.throwOnFailure(obj);
                    // Starts two independent AiConfig jobs in the caller's scope for the same
                    // session and messages, differing only in the mode argument 1 or 2; only the
                    // second job is returned.
                    CoroutineLauncher.launch((CoroutineScope) this.L$0, null, new AiConfig((ChatSession) this.L$1, (ChatMessages) this.L$2, null, 1), 1);
                    return CoroutineLauncher.launch((CoroutineScope) this.L$0, null, new AiConfig((ChatSession) this.L$1, (ChatMessages) this.L$2, null, 2), 1);
                case 1:
                    String str = (String) this.L$0;
                    MutableState mutableState2 = (MutableState) this.L$2;
                    CoroutineUtils.throwOnFailure(obj);
                    MutableState mutableState22 = (MutableState) this.L$1;
                    ImageLruCache imageLruCache = AccountScreens.sectionCache;
                    // Overwrites L$1 only while it is empty or still equals L$2, so a value that
                    // differs from L$2 survives: L$1 "", L$2 "old" and str "new" set both to
                    // "new", but L$1 "edited" with L$2 "old" leaves both unchanged.
                    if (((String) mutableState22.getValue()).length() == 0 || Intrinsics.areEqual((String) mutableState22.getValue(), (String) mutableState2.getValue())) {
                        mutableState22.setValue(str);
                        mutableState2.setValue(str);
                    }
                    return unit;
                case 2:
                    AppSettings appSettings = (AppSettings) this.L$0;
                    CoroutineUtils.throwOnFailure(obj);
                    // Acts only before onboarding is complete: when the L$1 flag is false, L$2 is
                    // forced to false, and otherwise nothing changes.
                    if (!appSettings.onboardingComplete) {
                        MutableState mutableState23 = (MutableState) this.L$1;
                        ImageLruCache imageLruCache2 = AccountScreens.sectionCache;
                        if (!((Boolean) mutableState23.getValue()).booleanValue()) {
                            ((MutableState) this.L$2).setValue(Boolean.FALSE);
                        }
                    }
                    return unit;
                case 3:
                    AppSettings appSettings2 = (AppSettings) this.L$0;
                    MutableState mutableState24 = (MutableState) this.L$2;
                    CoroutineUtils.throwOnFailure(obj);
                    // Captures APP_OPENED only with analytics consent and while the L$2 state
                    // reads false; the capture result is written back to that state, so once it
                    // holds true later runs skip the event.
                    if (appSettings2.analyticsConsentGranted) {
                        ImageLruCache imageLruCache3 = AccountScreens.sectionCache;
                        if (!((Boolean) mutableState24.getValue()).booleanValue()) {
                            ProductAnalytics productAnalytics = ProductAnalytics.INSTANCE;
                            AnalyticsEvent analyticsEvent = AnalyticsEvent.APP_OPENED;
                            ClientPlatform clientPlatform = ClientPlatform.ANDROID_APP;
                            // A null account email tags the event as anonymous, and any email at
                            // all tags it signed_in.
                            String str2 = ((AccountState) this.L$1).email == null ? "anonymous" : "signed_in";
                            mutableState24.setValue(ProductAnalytics.captureDefault(analyticsEvent, clientPlatform, appSettings2, str2, null, 16));
                        }
                    }
                    return unit;
                default:
                    CoroutineUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                    // The key is trimmed first, so a whitespace-only key counts as empty and is
                    // rejected before any network call.
                    String trim = StringsKt.trim((String) this.L$1).toString();
                    if (trim.length() == 0) {
                        throw new RequestException(null, "API key is empty", null, 5);
                    }
                    String str3 = (String) this.L$2;
                    Object parseUrl;
                    try {
                        // URL parsing and connection setup are each wrapped separately, so their
                        // failures become RequestException with a distinct message and the
                        // original cause attached.
                        parseUrl = CoroutineUtils.parseUrl(str3);
                    } catch (Throwable th) {
                        parseUrl = new Result.Failure(th);
                    }
                    Throwable exceptionOrNull = ResultUtils.exceptionOrNull(parseUrl);
                    if (exceptionOrNull != null) {
                        throw new RequestException(null, "Base URL is invalid", exceptionOrNull, 1);
                    }
                    Object openConnection;
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL((String) parseUrl).openConnection();
                        openConnection = connection;
                        connection.setRequestMethod("GET");
                        // Connect timeout of 20 s and read timeout of 30 s, given in milliseconds
                        // as HttpURLConnection expects.
                        connection.setConnectTimeout(20000);
                        connection.setReadTimeout(30000);
                        connection.setRequestProperty("Authorization", "Bearer ".concat(trim));
                        connection.setRequestProperty("Accept", "application/json");
                    } catch (Throwable th) {
                        openConnection = new Result.Failure(th);
                    }
                    Throwable exceptionOrNull2 = ResultUtils.exceptionOrNull(openConnection);
                    if (exceptionOrNull2 != null) {
                        throw new RequestException(null, "Could not open model endpoint", exceptionOrNull2, 1);
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // Reads the success stream for 2xx responses and the error stream
                        // otherwise; the error stream may be null, which is treated as an empty
                        // body.
                        InputStream inputStream = (200 <= responseCode && responseCode < 300) ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
                        String readText;
                        if (inputStream == null) {
                            readText = null;
                        } else {
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                            try {
                                readText = TextStreamsKt.readText(bufferedReader);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(bufferedReader, th);
                                throw th;
                            }
                            bufferedReader.close();
                        }
                        String str4 = readText == null ? "" : readText;
                        // The status is checked only after the body has been read, so any non-2xx
                        // code, for example 401, throws with that code attached.
                        if (responseCode < 200 || responseCode >= 300) {
                            throw new RequestException(new Integer(responseCode), "GET /models returned HTTP " + responseCode, null, 4);
                        }
                        Object obj3;
                        try {
                            obj3 = new JSONObject(str4).optJSONArray("data");
                        } catch (Throwable th) {
                            obj3 = new Result.Failure(th);
                        }
                        // An unparsable body and a body without a data array both end up null here
                        // and raise the same error.
                        JSONArray jSONArray = (JSONArray) (obj3 instanceof Result.Failure ? null : obj3);
                        if (jSONArray == null) {
                            throw new RequestException(null, "GET /models returned no data array", null, 5);
                        }
                        Set set;
                        // The zdr lookup runs only when the base URL is detected as OpenRouter;
                        // for other providers the set stays null and every model's second
                        // capability is null.
                        if (PreconnectManager.detectProvider(str3) == ProviderType.OPEN_ROUTER) {
                            // Collects the model ids listed by OpenRouter's endpoints/zdr route; any failure leaves the set null.
                            Object obj4;
                            try {
                                HttpURLConnection httpURLConnection2 = (HttpURLConnection) new URL("https://openrouter.ai/api/v1/endpoints/zdr").openConnection();
                                try {
                                    // This request uses shorter 15 s timeouts and sends no
                                    // Authorization header; the finally block disconnects it
                                    // whether or not parsing succeeds.
                                    httpURLConnection2.setConnectTimeout(15000);
                                    httpURLConnection2.setReadTimeout(15000);
                                    BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(httpURLConnection2.getInputStream(), Charsets.UTF_8), 8192);
                                    String readText2;
                                    try {
                                        readText2 = TextStreamsKt.readText(bufferedReader2);
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(bufferedReader2, th);
                                        throw th;
                                    }
                                    bufferedReader2.close();
                                    // getJSONArray and getString throw on a missing field, so one
                                    // malformed entry discards the whole set rather than being
                                    // skipped.
                                    JSONArray jSONArray2 = new JSONObject(readText2).getJSONArray("data");
                                    IntRange range = ListFactory.until(0, jSONArray2.length());
                                    ArrayList arrayList = new ArrayList(CollectionUtils.capacity(range));
                                    Iterator it = range.iterator();
                                    while (((IntProgressionIterator) it).hasNext()) {
                                        arrayList.add(jSONArray2.getJSONObject(((IntProgressionIterator) it).nextInt()).getString("model_id"));
                                    }
                                    obj4 = CollectionsKt.toSet(arrayList);
                                } finally {
                                    httpURLConnection2.disconnect();
                                }
                            } catch (Throwable th) {
                                obj4 = new Result.Failure(th);
                            }
                            set = (Set) (obj4 instanceof Result.Failure ? null : obj4);
                        } else {
                            set = null;
                        }
                        MapBuilder mapBuilder = new MapBuilder();
                        int length = jSONArray.length();
                        // Entries that are not objects, or whose trimmed id is blank, are skipped;
                        // a repeated id replaces the earlier entry in the map.
                        for (int i2 = 0; i2 < length; i2++) {
                            JSONObject optJSONObject = jSONArray.optJSONObject(i2);
                            if (optJSONObject != null) {
                                String trim2 = StringsKt.trim(optJSONObject.optString("id")).toString();
                                if (trim2.length() != 0) {
                                    JSONArray optJSONArray = optJSONObject.optJSONArray("supported_parameters");
                                    Boolean bool = null;
                                    // Reasoning support stays null when the model lists no
                                    // supported_parameters, keeping unknown distinct from false.
                                    if (optJSONArray != null) {
                                        // True when any supported parameter is a reasoning option.
                                        boolean supportsReasoning = false;
                                        IntRange until = ListFactory.until(0, optJSONArray.length());
                                        Iterator it2 = until.iterator();
                                        while (((IntProgressionIterator) it2).hasNext()) {
                                            int index = ((IntProgressionIterator) it2).nextInt();
                                            if (ListFactory.listOf(new String[]{"reasoning", "reasoning_effort"}).contains(optJSONArray.optString(index))) {
                                                supportsReasoning = true;
                                                break;
                                            }
                                        }
                                        bool = Boolean.valueOf(supportsReasoning);
                                    }
                                    // Strips ":nitro" and then ":floor" before the set lookup,
                                    // each at most once in that order: "a/b:floor:nitro" becomes
                                    // "a/b", but "a/b:nitro:floor" becomes "a/b:nitro".
                                    Boolean valueOf = set != null ? Boolean.valueOf(set.contains(StringsKt.removeSuffix(StringsKt.removeSuffix(trim2, ":nitro"), ":floor"))) : null;
                                    mapBuilder.put(trim2, new ModelCapabilities(bool, valueOf));
                                }
                            }
                        }
                        // An empty data array yields an empty map rather than an error.
                        return mapBuilder.build();
                    } catch (RequestException e2) {
                        throw e2;
                    } catch (Exception e3) {
                        throw new RequestException(null, "GET /models failed", e3, 1);
                    } finally {
                        httpURLConnection.disconnect();
                    }
            }
        } catch (Throwable thrown) {
            // Every failure, including RequestException, reaches the caller exactly as thrown,
            // with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public ModelFetchContinuation(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.L$1 = obj;
        this.L$2 = obj2;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

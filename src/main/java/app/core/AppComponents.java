/*
 * Bundles many small components into one class: the kind code picks a role, and primary and
 * secondary hold that role's state. Every instance method casts those two fields to the types its
 * role expects, so a method only works on an instance built by the matching constructor or kind.
 * The default kind acts as a locked key-value store. An instance wrapping an OnboardingTracker
 * acts as a saved-state registry, where restore must come before consume and save. Other kinds log
 * billing events, keep an encrypted session and a device id, record install referrer parameters,
 * hook emoji handling into an edit text, or fail pending results; two static helpers walk a layout
 * tree for position callbacks and derive a hashed storage key.
 */
package app.core;

import app.lambdas.ComposerHelpers;
import app.lambdas.DispatchingLambda;

import app.flags.EventLogger;
import app.flags.FlagKeys;
import app.flags.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;

import app.ime.selection.SelectionListener;

import app.flow.FlowContext;
import app.flow.FlowStage;

import layout.MeasurePolicy;
import layout.PushImageContinuation;
import layout.PushTextContinuation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.play_billing.a0_2;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.android.gms.internal.play_billing.k1_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.google.android.gms.internal.play_billing.t1_2;

import node.DelegatingNode;
import node.LayoutNode;
import node.NodeState;
import node.NodeUtils;
import node.PositionAwareNode;

import modifier.ModifierNode;

import vectors.MutableVector;

import consent.ConsentProvider;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import emoji.SpanHolder;
import emoji.SpanProvider;
import emoji.SpanSpec;
import emoji.SpanWrapper;

import review.ReviewLauncher;

import base.ClickHandler;
import base.FloatPoint;
import base.Failure;
import base.Unit;

import widget.EmojiEditText;

import app.memory.NativeSession;
import app.memory.ProductAnalytics;
import app.memory.SecureStore;

import maps.MapUtils;

import streams.PipelineCollector;
import streams.PipelineSource;
import streams.PipelineState;
import streams.PipelineStep;

import emojitext.EditableFactoryHolder;
import app.ime.input.EmojiTextWatcher;

import app.pipeline.Pipeline;

import checks.StateChecks;

import encoding.Encoding;
import continuations.Continuation;

import onboarding.OnboardingTracker;

import org.json.JSONException;
import org.json.JSONObject;

import endpoints.BackendDestination;
import suspension.CoroutineSingletons;

import scatter.AiConfig;
import scatter.InputState;
import scatter.RepositoryCall;

import runtime.RuntimeHost;
import runtime.Transport;

import state.ComposeRuntime;
import state.MutableState;

import functions.BinaryFunction;
import functions.UnaryFunction;

import lang.ChangeFlag;
import lang.Intrinsics;

import factories.ListFactory;

import diagnostics.ErrorClassifier;

import sync.BoundedList;

import app.services.ApiException;

import app.ui.ValueMapper;

import transportfactory.MetaKeyHelper;

import results.ResultHost;
import results.ResultListener;

import events.ColorTheme;
import events.EventSink;
import events.SurroundingTextDeleter;

import text.Charsets;
import text.StringUtil;

import referrer.ReferrerClient;
import referrer.ReferrerServiceConnection;

import availability.DefaultDescriptor;

import bundles.CoroutineUtils;

public final class AppComponents implements PreferenceStore, FlowStage, PushTextContinuation, EventSink, ConsentProvider, SpanProvider, ResultHost, PipelineCollector {
    /**
     * Role selector, fixed at construction; the constructors' switches use it to decide what
     * primary and secondary hold, and toString branches on it.
     */
    public final int kind;
    /**
     * Main state of the role, for example the lock object for the preference store, the
     * SecureStore for sessions or the tracker for saved state; applySpan fills it lazily.
     */
    public Object primary;
    /**
     * Second piece of role state, such as the backing LinkedHashMap, the EventLogger or the
     * SharedPreferences holding the device id.
     */
    public Object secondary;

    public AppComponents(int kindCode) {
        this.kind = kindCode;
        // Kinds 10 and 11 start vectors with room for 16 elements, and kind 11 pairs its
        // references with a queue. Kind 20 builds the two synchronized weak maps that
        // notifyAllPending snapshots. Any unlisted kind gets a plain lock object and the
        // insertion-ordered map that getValue, putValue, remove, getAll and setFlagKeys guard with
        // it.
        switch (kindCode) {
            case 10:
                this.primary = new MutableVector(new LayoutNode[16]);
                return;
            case 11:
                Reference[] referenceArr = new Reference[16];
                this.primary = new MutableVector(referenceArr);
                this.secondary = new ReferenceQueue();
                return;
            case 20:
                // Weak keys let a pending result or listener drop out once nothing else holds it;
                // the synchronized wrappers are the objects notifyAllPending locks while copying.
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 26:
                DefaultDescriptor defaultDescriptor = DefaultDescriptor.DEFAULT;
                this.primary = new SparseIntArray();
                this.secondary = defaultDescriptor;
                return;
            default:
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                return;
        }
    }

    /**
     * The boolean is not read, and this parameter order takes secondary before primary, the
     * reverse of the three-value overload without it.
     */
    public AppComponents(int kindCode, Object secondaryValue, Object primaryValue, boolean flag) {
        this.kind = kindCode;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
    }

    public AppComponents(OnboardingTracker tracker, int kindCode) {
        this.kind = kindCode;
        // Kind 1 also builds a nested kind-0 instance over the same tracker as its secondary;
        // other kinds leave secondary null, which enableSavedStateRecreation later fills with a
        // provider.
        switch (kindCode) {
            case 1:
                this.primary = tracker;
                this.secondary = new AppComponents(tracker, 0);
                return;
            default:
                this.primary = tracker;
                return;
        }
    }

    public AppComponents(int kindCode, Object primaryValue, Object secondaryValue) {
        this.kind = kindCode;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    /**
     * Only kind is set; primary and secondary stay null until a method assigns them, as applySpan
     * does for primary.
     */
    public AppComponents(int kindCode, boolean flag) {
        this.kind = kindCode;
    }

    public AppComponents(ContextThemeWrapper wrapper, int kindCode) {
        this.kind = kindCode;
        switch (kindCode) {
            case 16:
                // Kind 16 keeps the preferences plus a click handler whose task runner points back
                // at this instance.
                SharedPreferences sharedPrefs = wrapper.getSharedPreferences("androidx.emoji2.emojipicker.preferences", 0);
                this.primary = sharedPrefs;
                TaskRunner runner = new TaskRunner(14, this);
                this.secondary = new ClickHandler(runner);
                return;
            default:
                SharedPreferences prefs = wrapper.getSharedPreferences("androidx.emoji2.emojipicker.preferences", 0);
                this.primary = prefs;
                // The default kind loads the stored recent-emoji string. When none is stored the
                // list stays empty; otherwise the string is split on commas with a limit of 6
                // passed to the helper, so "a,b,c" gives [a, b, c].
                String storedValue = prefs.getString("pref_key_recent_emoji", null);
                ArrayList arrayList = new ArrayList();
                if (storedValue != null) {
                    List splitValues = StringUtil.splitWithLimit(storedValue, new String[]{","}, 6);
                    arrayList = new ArrayList(splitValues);
                }
                this.secondary = arrayList;
                return;
        }
    }

    public AppComponents(LayoutNode layoutNode, MeasurePolicy currentMeasurePolicy) {
        this.kind = 8;
        this.primary = layoutNode;
        // getCurrentSession reads this state's value on each call, so it reflects any later write
        // to the state rather than the policy passed here.
        MutableState mutableState = ComposeRuntime.wrapState(currentMeasurePolicy);
        this.secondary = mutableState;
    }

    public AppComponents(EmojiEditText editText) {
        this.kind = 29;
        this.primary = editText;
        // The watcher is registered before the editable factory is swapped, and it is kept in
        // secondary so this instance holds it.
        EmojiTextWatcher emojiTextWatcher = new EmojiTextWatcher(editText);
        this.secondary = emojiTextWatcher;
        editText.addTextChangedListener(emojiTextWatcher);
        // Double-checked locking: the unlocked test skips the lock once the shared factory exists,
        // and the second test inside the lock stops two racing threads from each building one.
        if (EditableFactoryHolder.instance == null) {
            Object lock = EditableFactoryHolder.LOCK;
            synchronized (lock) {
                if (EditableFactoryHolder.instance == null) {
                    EditableFactoryHolder factory = new EditableFactoryHolder();
                    try {
                        ClassLoader classLoader = EditableFactoryHolder.class.getClassLoader();
                        // Passing false loads the class without running its static initializer; if
                        // the lookup fails, changeWatcherClass stays unset and the factory is
                        // still published.
                        EditableFactoryHolder.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, classLoader);
                    } catch (Throwable th) {
                        // The watcher class is optional; the factory works without it.
                    }
                    EditableFactoryHolder.instance = factory;
                }
            }
        }
        // Every kind-29 instance installs the same shared factory.
        editText.setEditableFactory(EditableFactoryHolder.instance);
    }

    public AppComponents(ValueMapper mapper) {
        this.kind = 5;
        this.primary = mapper;
        InputState config = AiConfig.INSTANCE;
        // This InputState serves as the per-key age table that evictStaleEntries clears and fills.
        InputState inputState = new InputState();
        this.secondary = inputState;
    }

    public AppComponents(Context context, int kindCode) {
        this.kind = kindCode;
        switch (kindCode) {
            case 23:
                // A null context fails here with a NullPointerException before anything is
                // created.
                context.getClass();
                // Kind 23 keeps the encrypted store used by saveUserProfile and
                // parseStoredProfile, plus a separate preferences file that getOrCreateDeviceId
                // reads.
                SecureStore secureStore = new SecureStore(context, "unimetype_product_session", "unimetype_android_product_session_v1");
                this.primary = secureStore;
                Context applicationContext = context.getApplicationContext();
                String name = "unimetype_device_identity";
                SharedPreferences prefs = applicationContext.getSharedPreferences(name, 0);
                this.secondary = prefs;
                return;
            default:
                // Any other kind holds a review launcher and a dispatching lambda over the same
                // context.
                ReviewLauncher launcher = new ReviewLauncher(context, 1);
                DispatchingLambda lambda = new DispatchingLambda(13, context);
                this.primary = launcher;
                this.secondary = lambda;
                return;
        }
    }

    public AppComponents(Context context, k1_2 billingClientLog) {
        this.kind = 12;
        // The logger is created first, so it exists even if every setup step below fails.
        EventLogger eventLogger = new EventLogger();
        try {
            RuntimeHost.initialize(context);
            MetaKeyHelper factory = RuntimeHost.instance().newFactory(BackendDestination.DEFAULT);
            Encoding proto = new Encoding("proto");
            SurroundingTextDeleter defaultTransformer = new SurroundingTextDeleter(0);
            Set supported = (Set) factory.supported;
            // Only the proto encoding is accepted; a factory lacking it throws, and the catch
            // below turns that into a failed logger.
            if (!supported.contains(proto)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", proto, supported));
            }
            eventLogger.sink = new MetaKeyHelper((Transport) factory.transport, proto, defaultTransformer, (RuntimeHost) factory.transformer);
        } catch (Throwable th) {
            // Any failure, including runtime initialization, only flags the logger as failed
            // instead of escaping the constructor, so this instance can still be built and used.
            eventLogger.failed = true;
        }
        this.secondary = eventLogger;
        // The billing log is the shared part that logBillingResult and logBillingEvent attach to
        // each event.
        this.primary = billingClientLog;
    }

    public AppComponents(Object secondaryValue) {
        this.kind = 25;
        this.secondary = secondaryValue;
        // The list collects the "key=value" strings appended by addEntry, which toString prints
        // after the simple class name of secondary.
        ArrayList arrayList = new ArrayList();
        this.primary = arrayList;
    }

    public AppComponents(String name, CoroutineUtils utils, SurroundingTextDeleter deleter) {
        this.kind = 17;
        this.secondary = name;
        this.primary = utils;
    }

    public AppComponents(ReferrerClient referrerClient, SharedPreferences prefs) {
        this.kind = 24;
        ProductAnalytics analytics = ProductAnalytics.INSTANCE;
        this.primary = referrerClient;
        this.secondary = prefs;
    }

    /**
     * Work and recursion happen only for nodes with positive depth, so a node at depth 0 and
     * everything under it are left untouched, including its dirty flag.
     */
    public static void drainPendingLayers(LayoutNode root) {
        if (root.depth > 0) {
            NodeState state = root.layout.state;
            NodeState idle = NodeState.Idle;
            int i = 0;
            // Callbacks go only to an idle, attached node that is not invalidated, placed or
            // frozen. Otherwise the modifier walk is skipped, but the node is still marked clean
            // and its children are still visited.
            if (state == idle && !root.isInvalidated() && !root.isPlaced() && !root.frozen && root.isAttached()) {
                ModifierNode node = root.coordinator.head;
                // Only nodes carrying the 0x100 kind bit get the callback.
                if ((node.aggregateMask & 0x100) != 0) {
                    // The aggregate mask covers this node and those after it in the chain, so the
                    // check at the loop's end stops the walk once no later node carries 0x100.
                    for (; node != null; node = node.child) {
                        if ((node.kindMask & 0x100) != 0) {
                            ModifierNode current = node;
                            // Nested delegates are walked depth-first with an explicit stack,
                            // allocated only when a delegating node has two or more matching
                            // delegates.
                            MutableVector pending = null;
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode positionAware = (PositionAwareNode) current;
                                    positionAware.onPositioned(NodeUtils.requireCoordinator(positionAware, 256));
                                } else if ((current.kindMask & 0x100) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindMask & 0x100) != 0) {
                                            // With one match, the walk steps straight into that
                                            // delegate without using the stack. On a second match,
                                            // the first (still in current) and every later match
                                            // are pushed, and current is cleared so they are
                                            // popped in turn.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one match means current now points at that delegate,
                                    // so the loop examines it next instead of popping.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // The next node to examine comes from the stack; the loop ends
                                // once current is null.
                                current = NodeUtils.pop(pending);
                            }
                        }
                        if ((node.aggregateMask & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared for every visited node with positive depth, whether or not callbacks ran.
            root.dirty = false;
            MutableVector children = root.getChildren();
            // Iterates the vector's backing array only up to size, since the array's capacity can
            // exceed the element count.
            Object[] arr = children.content;
            int size = children.size;
            for (; i < size; i++) {
                LayoutNode child = (LayoutNode) arr[i];
                drainPendingLayers(child);
            }
        }
    }

    public void saveUserProfile(NativeSession session) throws InvalidAlgorithmParameterException, KeyStoreException, InvalidKeyException, NoSuchProviderException, UnrecoverableKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Throws NullPointerException on a null session before any encryption work.
        session.getClass();
        SecureStore store = (SecureStore) primary;
        // Keys match those parseStoredProfile reads back. With org.json, putting a null value
        // removes the key, so a missing optional field reads back as blank and then null.
        JSONObject userId = new JSONObject().put("token", session.token).put("email", session.email).put("user_id", session.userId).put("name", session.name);
        String imageUrl = session.imageUrl;
        String jSONObject = userId.put("image_url", imageUrl).toString();
        jSONObject.getClass();
        // The whole profile is encrypted as one JSON string; the long list of checked exceptions
        // comes from this store call.
        store.encrypt(jSONObject);
    }

    /**
     * With includeAll true, every registered result and listener is notified with the status;
     * otherwise only entries whose Boolean value is true are.
     */
    public void notifyAllPending(boolean includeAll, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        Map map = (Map) primary;
        synchronized (map) {
            // Each map is copied while holding its own lock, so callbacks run with no lock held
            // and registrations or removals during notification cannot disturb the iteration.
            hashMap = new HashMap(map);
        }
        Map apiFutures = (Map) secondary;
        synchronized (apiFutures) {
            hashMap2 = new HashMap(apiFutures);
        }
        for (final Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (includeAll || (Boolean) entry.getValue()) {
                ((BasePendingResult) entry.getKey()).c(status);
            }
        }
        // Listeners get the status wrapped in an ApiException rather than the raw status.
        for (final Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (includeAll || (Boolean) entry2.getValue()) {
                ((ResultListener) entry2.getKey()).onResult(new ApiException(status));
            }
        }
    }

    /**
     * Builds one billing-result-update event and sends it through the EventLogger in secondary.
     * Nothing escapes: each of the two phases logs its error under the BillingLogger tag and
     * stops.
     */
    public void logBillingResult(ColorTheme colorTheme, long duration) {
        a0_2 eventBuilder;
        p1_2 analyticsEventBuilder;
        try {
            // Each call below that passes a builder's h is preceded by b() on that builder, the
            // same pattern logBillingEvent follows.
            eventBuilder = i1_2.o();
            eventBuilder.b();
            i1_2.t((i1_2) eventBuilder.h, 4);
            g1_2 actionType = g1_2.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            eventBuilder.b();
            i1_2.p((i1_2) eventBuilder.h, actionType);
            // Without a ColorTheme, the event carries no code or message.
            if (colorTheme != null) {
                a0_2 resultCodeBuilder = e1_2.p();
                int code = colorTheme.code;
                resultCodeBuilder.b();
                e1_2.o((e1_2) resultCodeBuilder.h, code);
                String message = colorTheme.message;
                resultCodeBuilder.b();
                e1_2.r((e1_2) resultCodeBuilder.h, message);
                e1_2 resultCode = (e1_2) resultCodeBuilder.a();
                eventBuilder.b();
                i1_2.q((i1_2) eventBuilder.h, resultCode);
            }
            analyticsEventBuilder = q1_2.o();
        } catch (Throwable e) {
            com.google.android.gms.internal.play_billing.e_2.d("BillingLogger", "Unable to log.", e);
            return;
        }
        k1_2 sharedLog = (k1_2) primary;
        try {
            // A zero duration uses the shared log as is. Any other value goes through a builder
            // from k() with c(duration), and only the local copy is replaced; primary keeps the
            // original.
            if (duration != 0L) {
                j1_2 totalTimeBuilder = (j1_2) sharedLog.k();
                totalTimeBuilder.c(duration);
                sharedLog = (k1_2) totalTimeBuilder.a();
            }
            analyticsEventBuilder.c(sharedLog);
            analyticsEventBuilder.b();
            q1_2.p((q1_2) analyticsEventBuilder.h, (i1_2) eventBuilder.a());
            q1_2 analyticsEvent2 = (q1_2) analyticsEventBuilder.a();
            EventLogger newLogger = (EventLogger) secondary;
            newLogger.log(analyticsEvent2);
        } catch (Throwable e) {
            com.google.android.gms.internal.play_billing.e_2.d("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Same build-and-send path as logBillingResult, but it passes 2 instead of 4, calls i1_2.r and
     * sets the given event, with no duration or result code; errors are logged, not thrown.
     */
    public void logBillingEvent(t1_2 event) {
        try {
            p1_2 builder = q1_2.o();
            k1_2 billingClientLog = (k1_2) primary;
            builder.c(billingClientLog);
            a0_2 eventBuilder = i1_2.o();
            eventBuilder.b();
            i1_2.r((i1_2) eventBuilder.h);
            eventBuilder.b();
            i1_2.t((i1_2) eventBuilder.h, 2);
            eventBuilder.b();
            i1_2.s((i1_2) eventBuilder.h, event);
            builder.b();
            q1_2.p((q1_2) builder.h, (i1_2) eventBuilder.a());
            q1_2 analyticsEvent = (q1_2) builder.a();
            EventLogger newLogger = (EventLogger) secondary;
            newLogger.log(analyticsEvent);
        } catch (Throwable e) {
            com.google.android.gms.internal.play_billing.e_2.d("BillingLogger", "Unable to log.", e);
        }
    }

    /**
     * Both parts are trimmed, '/' is passed to trimEnd on the path, and the parts are joined with
     * a newline. The UTF-8 bytes of the result are then hashed with SHA-256.
     */
    public static String computeTokenLimitKey(String path, String value) {
        try {
            String normalizedEdit = StringUtil.trimmed(path).toString();
            char[] cArr = new char[1];
            cArr[0] = '/';
            String trimmedPath = StringUtil.trimEnd(normalizedEdit, cArr);
            String trimmed = StringUtil.trimmed(value).toString();
            String joined = ComposerHelpers.joinWith(trimmedPath, "\n", trimmed);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = joined.getBytes(Charsets.UTF_8);
            bytes.getClass();
            byte[] digest = messageDigest.digest(bytes);
            digest.getClass();
            StringBuilder stringBuilder = new StringBuilder();
            ((Appendable) stringBuilder).append((CharSequence) "");
            int countByte = 0;
            // Each of the 32 digest bytes becomes two lowercase hex digits. A negative byte such
            // as -1 formats as "ff" because %02x on a Byte uses its unsigned value, so there are
            // always 64 hex characters.
            for (byte element : digest) {
                countByte++;
                if (countByte > 1) {
                    ((Appendable) stringBuilder).append((CharSequence) "");
                }
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(element);
                Object[] copy = Arrays.copyOf(args, 1);
                String formatted = String.format("%02x", copy);
                ((Appendable) stringBuilder).append((CharSequence) formatted);
            }
            ((Appendable) stringBuilder).append((CharSequence) "");
            // The 15-character prefix plus 64 hex characters gives a 79-character key.
            return "token_limit_v1_" + stringBuilder.toString();
        } catch (Throwable th) {
            // Any exception, checked or not, leaves through rethrow unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Returns null when nothing is stored or when the stored JSON cannot be read back into a
     * session.
     */
    public NativeSession parseStoredProfile() {
        String decryptedJson = ((SecureStore) primary).decrypt();
        if (decryptedJson == null) {
            return null;
        }
        Object result;
        try {
            JSONObject json = new JSONObject(decryptedJson);
            // token and email are required: getString throws when either is missing, and the catch
            // turns that into a null result.
            String token = json.getString("token");
            token.getClass();
            String email = json.getString("email");
            email.getClass();
            String userId = json.optString("user_id");
            userId.getClass();
            // For optional fields, optString yields an empty string for a missing key and blank
            // values become null, so {"token":"t","email":"e"} gives a session with null userId,
            // name and imageUrl.
            String userId2 = !StringUtil.isBlank(userId) ? userId : null;
            String name = json.optString("name");
            name.getClass();
            String name2 = !StringUtil.isBlank(name) ? name : null;
            String imageUrl = json.optString("image_url");
            imageUrl.getClass();
            String imageUrl2 = !StringUtil.isBlank(imageUrl) ? imageUrl : null;
            result = new NativeSession(token, email, userId2, name2, imageUrl2);
        } catch (Throwable th) {
            // Failure records the error; the check below maps it to null, so no exception reaches
            // the caller.
            result = new Failure(th);
        }
        if (!(result instanceof Failure)) {
            return (NativeSession) result;
        }
        return null;
    }

    @Override
    public Object getSpannable() {
        // Null until applySpan first creates the holder.
        return (SpanHolder) primary;
    }

    @Override
    public void unregisterListener(SelectionListener listener) {
        // Reaches into the nested instance in secondary and removes the ResultListener held in
        // this instance's primary from that instance's map; the listener argument is not read.
        AppComponents visualTransformation = (AppComponents) secondary;
        ((Map) visualTransformation.secondary).remove((ResultListener) primary);
    }

    @Override
    public Object resolveValue(Object supportPanelAppearance) {
        UnaryFunction onEachRow = (UnaryFunction) secondary;
        return onEachRow.apply(supportPanelAppearance);
    }

    @Override
    public Object getValue(String key, Serializable value) {
        // A null key fails here. A missing key, or one mapped to null, returns the supplied
        // fallback.
        key.getClass();
        synchronized (primary) {
            LinkedHashMap map = (LinkedHashMap) secondary;
            Object mapped = map.get(key);
            return mapped != null ? mapped : value;
        }
    }

    @Override
    public void putValue(String key, Object value) {
        // A null value fails here, so this method never writes null into the map.
        value.getClass();
        synchronized (primary) {
            ((LinkedHashMap) secondary).put(key, value);
        }
    }

    @Override
    public void evictStaleEntries(PushImageContinuation imageActivationState) {
        // The age table is cleared on each call, so ages count repeats of a mapped key within one
        // pass, not across calls.
        InputState agePerKey = (InputState) secondary;
        agePerKey.clear();
        RepositoryCall table = (RepositoryCall) imageActivationState.table;
        Object[] objArr = table.keys;
        long[] jArr = table.meta;
        int i = table.head;
        // Entries form a chain starting at head: bits 31 to 61 of each meta word hold the next
        // index, and Integer.MAX_VALUE ends the chain.
        while (i != Integer.MAX_VALUE) {
            // The next index is read before any removal, so dropping the current entry does not
            // break the walk.
            int next = (int) ((jArr[i] >> 31) & 2147483647L);
            Object obj = objArr[i];
            ValueMapper mapper = (ValueMapper) primary;
            Object mapped = mapper.map(obj);
            int index = agePerKey.indexOf(mapped);
            int age = index >= 0 ? agePerKey.values[index] : 0;
            // Entries are grouped by mapped key. The first seven entries sharing a key survive
            // with ages 1 to 7; the eighth and every later one see age 7 and are removed.
            if (age == 7) {
                imageActivationState.remove(obj);
            } else {
                int newAge = age + 1;
                agePerKey.put(newAge, mapped);
            }
            i = next;
        }
    }

    @Override
    public LinkedHashMap getAll() {
        Map snapshot;
        synchronized (primary) {
            LinkedHashMap map = (LinkedHashMap) secondary;
            // The map is copied under the lock and filtered outside it, so callers get a new map
            // that later writes do not change.
            snapshot = MapUtils.snapshot(map);
        }
        LinkedHashMap filteredFlags = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
            String key = (String) entry.getKey();
            PreferenceStore.DEFAULT.getClass();
            // Keys listed in FlagKeys.keys are left out of the result.
            if (!FlagKeys.keys.contains(key)) {
                filteredFlags.put(entry.getKey(), entry.getValue());
            }
        }
        return filteredFlags;
    }

    @Override
    public boolean isOptedOut() {
        // Always reports opted out, whatever the instance's kind or state.
        return true;
    }

    @Override
    public Object collectFlow(PipelineSource pipelineSource, Continuation continuation) {
        // Runs the pipeline in primary with a step over the source and the PipelineState in
        // secondary. A suspended marker is passed up unchanged so the caller suspends; any other
        // result becomes Unit.
        ChangeFlag changeFlag = new ChangeFlag(0);
        PipelineStep pipelineStep = new PipelineStep(changeFlag, pipelineSource, (PipelineState) secondary, 0);
        Object result = ((Pipeline) primary).run(pipelineStep, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public void setFlagKeys(List list) {
        // Keeps only entries whose keys appear in the list, so an empty list clears the map.
        // Removal goes through the iterator, so the loop can delete while walking.
        synchronized (primary) {
            Iterator it = ((LinkedHashMap) secondary).entrySet().iterator();
            while (it.hasNext()) {
                if (!list.contains(((Map.Entry) it.next()).getKey())) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public boolean applySpan(CharSequence text, int start, int end, SpanSpec span) {
        // Spans with flag bit 4 set are skipped, but true is still returned, as on every path.
        if ((span.flags & 4) > 0) {
            return true;
        }
        if ((SpanHolder) primary == null) {
            // The holder is made once, from the first text seen: a Spannable is used directly, and
            // any other text is copied into a new SpannableString. Later calls reuse that holder
            // even for different text.
            Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
            primary = new SpanHolder(spannable);
        }
        ((SurroundingTextDeleter) secondary).getClass();
        // The span is wrapped and set with flags 33, which is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
        // it does not grow when text is typed at either edge.
        SpanWrapper spanWrapper = new SpanWrapper(span);
        ((SpanHolder) primary).setSpan(spanWrapper, start, end, 33);
        return true;
    }

    @Override
    public boolean areEqualKeys(Object first, Object second) {
        // Two items count as equal when the mapper gives them equal keys, the same grouping
        // evictStaleEntries counts by.
        ValueMapper mapper = (ValueMapper) primary;
        Object firstKey = mapper.map(first);
        Object secondKey = mapper.map(second);
        return Intrinsics.areEqual(firstKey, secondKey);
    }

    @Override
    public Object resolveWith(FlowContext context, Object value) {
        Object result = ((BinaryFunction) primary).apply(context, value);
        return result;
    }

    /**
     * Builds "key=value", with a null value written as "null". The builder is sized exactly, so
     * "a" and 1 give capacity 3 for "a=1".
     */
    public void addEntry(String key, Object value) {
        int keyLength = key.length();
        StringBuilder builder = new StringBuilder(keyLength + 1 + String.valueOf(value).length());
        builder.append(key);
        builder.append("=");
        builder.append(value);
        String entry = builder.toString();
        ArrayList arrayList = (ArrayList) primary;
        arrayList.add(entry);
    }

    public Bundle consumeRestoredState(String key) {
        OnboardingTracker tracker = (OnboardingTracker) primary;
        // Restored state can be consumed only after restoreState has set finished.
        if (!tracker.finished) {
            ThrowHelpers.throwIllegalStateMessage("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
        Bundle restoredState = (Bundle) tracker.version;
        if (restoredState == null) {
            return null;
        }
        // Reading also removes the key, so a second call with the same key returns null. Once the
        // last key is gone, the whole restored bundle is dropped.
        Bundle result = restoredState.containsKey(key) ? CoroutineUtils.getBundle(key, restoredState) : null;
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            tracker.version = null;
        }
        return result;
    }

    public void enableSavedStateRecreation() {
        // Allowed only while firstStep is still true on the tracker.
        if (!((OnboardingTracker) primary).firstStep) {
            ThrowHelpers.throwIllegalStateMessage("Can not perform this action after onSaveInstanceState");
            return;
        }
        ClassesToRestoreProvider instance = (ClassesToRestoreProvider) secondary;
        // The provider is created on the first call and reused afterwards.
        secondary = instance == null ? new ClassesToRestoreProvider(this) : instance;
        try {
            // This only checks that a no-argument constructor exists; the class is then registered
            // by name below.
            androidx.lifecycle.l_2.class.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + androidx.lifecycle.l_2.class.getSimpleName()
                    + " must have default constructor in order to be automatically recreated", e);
        }
        ClassesToRestoreProvider provider = (ClassesToRestoreProvider) secondary;
        if (provider != null) {
            String className = androidx.lifecycle.l_2.class.getName();
            provider.classes.add(className);
        }
    }

    public String getOrCreateDeviceId() {
        SharedPreferences prefs = (SharedPreferences) secondary;
        // The first call creates a random UUID, lowercases it with Locale.ROOT and stores it;
        // later calls return the stored value.
        String stored = prefs.getString("device_id", null);
        if (stored != null) {
            return stored;
        }
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        String id = uuid.toLowerCase(Locale.ROOT);
        id.getClass();
        SharedPreferences.Editor editor = prefs.edit();
        String key = "device_id";
        // apply writes to disk asynchronously, but SharedPreferences updates its in-memory copy at
        // once, so an immediate second call returns the same id.
        editor.putString(key, id).apply();
        return id;
    }

    public MeasurePolicy getCurrentSession() {
        // Reads the state created in the LayoutNode constructor, fetching its value on each call.
        MutableState result = (MutableState) secondary;
        return (MeasurePolicy) result.getValue();
    }

    @Override
    public void remove(String key) {
        key.getClass();
        // Uses the same lock as getValue, putValue, getAll and setFlagKeys.
        synchronized (primary) {
            ((LinkedHashMap) secondary).remove(key);
        }
    }

    public void restoreState(Bundle bundle) {
        OnboardingTracker tracker = (OnboardingTracker) primary;
        u_2 lifecycleOwner = (StateRegistryOwner) tracker.runId;
        // Attaches the tracker first if needed, so restore also works on a fresh tracker.
        if (!tracker.attached) {
            tracker.attach();
        }
        // Restoring is allowed only before the owner's lifecycle reaches STARTED, and only once; a
        // later call goes to the error helpers instead.
        if (lifecycleOwner.h().c.compareTo(p_2.STARTED) < 0) {
            if (tracker.finished) {
                ThrowHelpers.throwIllegalStateMessage("SavedStateRegistry was already restored.");
                return;
            }
            // Only the nested bundle under the registry key is kept. A null bundle, or one without
            // that key, leaves nothing to consume, but finished is still set so
            // consumeRestoredState becomes callable.
            tracker.version = (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) ? CoroutineUtils.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
            tracker.finished = true;
            return;
        }
        StateChecks.failWith("performRestore cannot be called when owner is ", lifecycleOwner.h().c);
    }

    public StateProvider getSavedStateHandles() {
        OnboardingTracker tracker = (OnboardingTracker) primary;
        // Lookup, registration and saving all lock the tracker's setupState, so providers cannot
        // change while the map is read.
        synchronized ((BoundedList) tracker.setupState) {
            // Linear scan for one fixed provider key; returns null when that key is not
            // registered.
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) tracker.stepRecord).entrySet()) {
                String key = (String) entry.getKey();
                StateProvider maybeProvider = (StateProvider) entry.getValue();
                if (Intrinsics.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
                    return maybeProvider;
                }
            }
            return null;
        }
    }

    public void registerProvider(String key, StateProvider provider) {
        provider.getClass();
        OnboardingTracker tracker = (OnboardingTracker) primary;
        synchronized ((BoundedList) tracker.setupState) {
            // Each key holds one provider; registering a second under the same key throws instead
            // of replacing the first.
            if (((LinkedHashMap) tracker.stepRecord).containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            ((LinkedHashMap) tracker.stepRecord).put(key, provider);
        }
    }

    public void saveState(Bundle outBundle) {
        OnboardingTracker tracker = (OnboardingTracker) primary;
        // Starts from an empty bundle and copies in restored entries that were never consumed. It
        // then writes each provider's current bundle, so a provider overrides a leftover restored
        // entry with the same key.
        Bundle bundle = ListFactory.bundleOf(Arrays.copyOf(new FloatPoint[0], 0));
        Bundle bundle2 = (Bundle) tracker.version;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        synchronized ((BoundedList) tracker.setupState) {
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) tracker.stepRecord).entrySet()) {
                String saveKey = (String) entry.getKey();
                Bundle savedBundle = ((StateProvider) entry.getValue()).saveToBundle();
                saveKey.getClass();
                bundle.putBundle(saveKey, savedBundle);
            }
        }
        // Nothing is written when there is nothing to save, leaving outBundle untouched.
        if (!bundle.isEmpty()) {
            String key = "androidx.lifecycle.BundlableSavedStateRegistry.key";
            outBundle.putBundle(key, bundle);
        }
    }

    public void handleInstallReferrer(int responseCode) {
        ReferrerClient referrerClient = (ReferrerClient) primary;
        SharedPreferences prefs = (SharedPreferences) secondary;
        ProductAnalytics analytics = ProductAnalytics.INSTANCE;
        try {
            // Code 0 reads the referrer and marks the check done. Any other code except -1 marks
            // it done with no data, while -1 leaves the flag unset.
            if (responseCode == 0) {
                String referrer = ((Bundle) referrerClient.fetchReferrerDetails().bundle).getString("install_referrer");
                // A missing referrer becomes an empty query, so no parameters are found but the
                // check is still recorded.
                if (referrer == null) {
                    referrer = "";
                }
                // The referrer is a query string; a base URL lets Uri pick its parameters apart.
                Uri parsed = Uri.parse("https://referrer.example/?" + referrer);
                String preferenceKey = "install_referrer_checked";
                SharedPreferences.Editor edit = prefs.edit().putBoolean(preferenceKey, true);
                // For each of the three campaign parameters, the sanitized value is stored under
                // "referrer_" plus the parameter name, so utm_source goes to referrer_utm_source;
                // a parameter that sanitizes to null is not written.
                List<String> list = ListFactory.listOf(new String[]{"utm_source", "utm_medium", "utm_campaign"});
                Iterator<String> it = list.iterator();
                while (it.hasNext()) {
                    String parameter = it.next();
                    String sanitizedValue = ProductAnalytics.sanitizeKey(parsed.getQueryParameter(parameter));
                    if (sanitizedValue != null) {
                        edit.putString("referrer_" + parameter, sanitizedValue);
                    }
                }
                // The flag and the parameter values are written in one apply.
                edit.apply();
            } else if (responseCode != -1) {
                prefs.edit().putBoolean("install_referrer_checked", true).apply();
            }
        } catch (Throwable th) {
        }
        // The connection is torn down on every path, even after an error above, which the empty
        // catch swallows.
        try {
            // State 3 is set before unbinding, and the service connection and service are then
            // nulled, so later use sees no binding.
            referrerClient.connectionState = 3;
            if ((ReferrerServiceConnection) referrerClient.serviceConnection != null) {
                ErrorClassifier.logDebug("Unbinding from service.");
                ReferrerServiceConnection conn = (ReferrerServiceConnection) referrerClient.serviceConnection;
                ((Context) referrerClient.context).unbindService(conn);
                referrerClient.serviceConnection = null;
            }
            referrerClient.service = null;
        } catch (Throwable th) {
        }
    }

    @Override
    public String toString() {
        // Only kind 25 has a custom form: with a String in secondary and entries a=1 and b=2, it
        // gives "String{a=1, b=2}". Other kinds use Object's default.
        switch (kind) {
            case 25:
                StringBuilder joiner = new StringBuilder(100);
                String simpleName = secondary.getClass().getSimpleName();
                joiner.append(simpleName);
                joiner.append('{');
                ArrayList entries = (ArrayList) primary;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    String entry = (String) entries.get(i);
                    joiner.append(entry);
                    // A separator goes only between entries, so an empty list prints just the
                    // class name and braces.
                    if (i < size - 1) {
                        joiner.append(", ");
                    }
                }
                joiner.append('}');
                return joiner.toString();
            default:
                String str = super.toString();
                return str;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return lets callers write throw rethrow(th), so the
        // compiler treats that branch as ending there.
        throw (T) thrown;
    }
}

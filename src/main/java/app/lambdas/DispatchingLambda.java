/*
 * Runs one of twenty unrelated two-argument callbacks from a single class, chosen by the int kind
 * given at construction and applied to the stored target. Each call to h casts target and both
 * arguments to the types its branch expects, does the work and returns a result (often k8.l_2.a).
 * The instance holds no mutable state of its own, so all shared state lives in the targets it
 * reaches. Any Throwable raised inside a branch leaves h unwrapped and unchanged.
 */
package app.lambdas;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.AppComponents;
import app.core.TaskRunner;
import app.core.ThrowHelpers;
import app.settings.AccountScreens;
import app.settings.ComposeScreens;
import app.settings.DispatchAction;
import app.settings.Labeled;
import app.settings.MainActivityRegistrar;
import app.settings.ThemeColors;

import com.ixrator.unimetype.android.MainActivity;
import com.ixrator.unimetype.android.ReportActivity;

import app.ui2.n2_2;
import app.ui2.q1_2;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import t0.p1_2;
import t0.t1_2;
import t0.w1_2;

/** Two-argument callback whose behaviour is selected by {@code kind}, acting on {@code target}. */
public final class DispatchingLambda implements x8.p_2 {
    /**
     * Selects the switch branch in h; values 0 to 19 have their own branches and any other value
     * falls through to the default branch.
     */
    public final int kind;
    /**
     * Object each branch casts to its own expected type, so a kind paired with a target of the
     * wrong type fails with ClassCastException on the first call.
     */
    public final Object target;

    /**
     * The first argument is ignored; only kind and target are kept.
     */
    public DispatchingLambda(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object first, Object second) {
        // Checked exceptions (e.g. from flush()) are rethrown unchanged.
        try {
            // A branch can only be chosen at call time, so a wrong kind or argument type surfaces
            // as a ClassCastException inside h, not at construction.
            switch (this.kind) {
                case 0:
                    // Asks the alignment for the offset of a zero size inside boxSize.a for the
                    // given layout direction and wraps the result in b3.j.
                    f1.h_2 alignment = (f1.h_2) this.target;
                    b3.l_2 boxSize = (b3.l_2) first;
                    b3.m_2 layoutDirection = (b3.m_2) second;
                    return new b3.j(alignment.a(0L, boxSize.a, layoutDirection));
                case 1:
                    t7.g_2 postHogConfig = (u7.b_2) this.target;
                    e8.a_2 logRecord = (e8.a_2) first;
                    OutputStream outputStream = (OutputStream) second;
                    // getClass() is used only to throw NullPointerException early if either
                    // argument is null.
                    logRecord.getClass();
                    outputStream.getClass();
                    a8.h1_2 serializer = postHogConfig.b();
                    // Body, level, both timestamps and the flag keys are always written; the
                    // entries below are added only when present, so absent values are left out of
                    // the JSON rather than written as null.
                    LinkedHashMap payload = new LinkedHashMap();
                    payload.put("body", logRecord.a);
                    payload.put("level", logRecord.b.h);
                    payload.put("timeUnixNano", logRecord.l);
                    payload.put("observedTimeUnixNano", logRecord.m);
                    payload.put("featureFlagKeys", logRecord.j_2);
                    Map attributes = logRecord.c;
                    if (!attributes.isEmpty()) {
                        payload.put("attributes", attributes);
                    }
                    String traceId = logRecord.d;
                    if (traceId != null) {
                        payload.put("traceId", traceId);
                    }
                    String spanId = logRecord.e;
                    if (spanId != null) {
                        payload.put("spanId", spanId);
                    }
                    Number traceFlags = logRecord.f;
                    if (traceFlags != null) {
                        // Any Number is narrowed to an Integer before it is stored, so a Long such
                        // as 1L is written as 1.
                        payload.put("traceFlags", Integer.valueOf(traceFlags.intValue()));
                    }
                    String distinctId = logRecord.g;
                    if (distinctId != null) {
                        payload.put("distinctId", distinctId);
                    }
                    String sessionId = logRecord.h;
                    if (sessionId != null) {
                        payload.put("sessionId", sessionId);
                    }
                    String screenName = logRecord.i;
                    if (screenName != null) {
                        payload.put("screenName", screenName);
                    }
                    String appState = logRecord.k;
                    if (appState != null) {
                        payload.put("appState", appState);
                    }
                    // The stream belongs to the caller and is not closed here; the 8192-char
                    // buffer must be flushed or the tail of the payload stays in memory.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, g9.a_2.a);
                    Writer bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
                    serializer.a.g(payload, new a8.n_2().b, bufferedWriter);
                    bufferedWriter.flush();
                    return k8.l_2.a;
                case 2:
                    c1.b_2 saverScope = (c1.b_2) first;
                    // The wrapped callback produces the list; each non-null item is then checked
                    // against the scope's registry.
                    List items = (List) ((x8.p_2) this.target).h(saverScope, second);
                    int itemCount = items.size();
                    for (int i = 0; i < itemCount; i++) {
                        Object item = items.get(i);
                        if (item != null) {
                            c1.g_2 registry = saverScope.h;
                            // With no registry, or for null items, no check happens; a rejected
                            // item at index 2 throws "item at index 2 can't be saved: ...".
                            if (registry != null && !registry.c(item)) {
                                throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                            }
                        }
                    }
                    // An empty list is returned as null, and a non-empty one as a fresh ArrayList
                    // copy, not the callback's own list.
                    if (!items.isEmpty()) {
                        return new ArrayList(items);
                    }
                    return null;
                case 3:
                    d1.y_2 observer = (d1.y_2) this.target;
                    Set changes = (Set) first;
                    // Pending notifications are kept lock-free in this reference: null when empty,
                    // a Set after one change, and a List once more arrive.
                    AtomicReference pending = observer.b;
                    retry:
                    while (true) {
                        Object current = pending.get();
                        Collection updated;
                        // With one Set already pending, a second change replaces it with the
                        // combined value from z9.l_2.V; a List is extended with the new changes
                        // via l8.l_2.R0.
                        if (current == null) {
                            updated = changes;
                        } else if (current instanceof Set) {
                            updated = z9.l_2.V(new Set[]{(Set) current, changes});
                        } else {
                            if (!(current instanceof List)) {
                                t0.t_2.d("Unexpected notification");
                                ThrowHelpers.throwUnsupportedOperation();
                                return null;
                            }
                            updated = l8.l_2.R0((Collection) current, z9.l_2.U(changes));
                        }
                        // The compare-and-set is repeated while the reference still holds the
                        // value read; if another thread replaced it, the updated value is rebuilt
                        // from the new state.
                        while (!pending.compareAndSet(current, updated)) {
                            if (pending.get() != current) {
                                continue retry;
                            }
                        }
                        // Only when observer.b() reports true is a TaskRunner posted through
                        // observer.a; otherwise the change just waits in the reference.
                        if (observer.b()) {
                            observer.a.i(new TaskRunner(5, observer));
                        }
                        return k8.l_2.a;
                    }
                case 4:
                    char[] delimiters = (char[]) this.target;
                    CharSequence text = (CharSequence) first;
                    int startIndex = ((Integer) second).intValue();
                    text.getClass();
                    // A non-negative result is taken as the match position; the pair's second
                    // value is fixed at 1 because each delimiter is a single char.
                    int found = g9.l_2.F0(text, delimiters, startIndex, false);
                    if (found >= 0) {
                        return new k8.e_2(Integer.valueOf(found), 1);
                    }
                    return null;
                case 5:
                    List delimiterList = (List) this.target;
                    CharSequence input = (CharSequence) first;
                    int fromIndex = ((Integer) second).intValue();
                    input.getClass();
                    // A one-element list takes a shortcut with E0 and reports the delimiter's real
                    // length, e.g. delimiter "::" found at 3 gives (3, 2).
                    if (delimiterList.size() == 1) {
                        String single = (String) l8.l_2.T0(delimiterList);
                        int singleIndex = g9.l_2.E0(input, single, fromIndex, false, 4);
                        if (singleIndex >= 0) {
                            return new k8.e_2(Integer.valueOf(singleIndex), Integer.valueOf(single.length()));
                        }
                        return null;
                    }
                    // A negative start is clamped to 0 before the range of positions is built.
                    fromIndex = fromIndex < 0 ? 0 : fromIndex;
                    d9.b_2 indices = new d9.d_2(fromIndex, input.length(), 1);
                    int step = indices.i;
                    int last = indices.h;
                    if (!(input instanceof String) ? !((step <= 0 || fromIndex > last) && (step >= 0 || last > fromIndex)) : !((step <= 0 || fromIndex > last) && (step >= 0 || last > fromIndex))) {
                        return null;
                    }
                    // Each position is tested against the candidates in list order and the first
                    // that matches there wins, so with ["ab", "a"] the text "abc" at 0 gives (0,
                    // 2) but with ["a", "ab"] it gives (0, 1).
                    while (true) {
                        Iterator candidates = delimiterList.iterator();
                        Object matched;
                        while (true) {
                            if (!candidates.hasNext()) {
                                matched = null;
                                break;
                            }
                            Object next = candidates.next();
                            String candidate = (String) next;
                            // String input uses regionMatches directly; other CharSequences go
                            // through K0 with the same offsets and case-sensitive matching.
                            if (input instanceof String) {
                                if (candidate.regionMatches(0, (String) input, fromIndex, candidate.length())) {
                                    matched = next;
                                    break;
                                }
                            } else if (g9.l_2.K0(candidate, 0, input, fromIndex, candidate.length(), false)) {
                                matched = next;
                                break;
                            }
                        }
                        String matchedText = (String) matched;
                        if (matchedText != null) {
                            return new k8.e_2(Integer.valueOf(fromIndex), Integer.valueOf(matchedText.length()));
                        }
                        // The scan stops after testing the last position of the range, returning
                        // null when no candidate matched anywhere.
                        if (fromIndex == last) {
                            return null;
                        }
                        fromIndex += step;
                    }
                case 6:
                    // Forwards the composer together with the value from t0.b_2.z(1) to the
                    // target's composable.
                    h0.a1_2.h((s0.t0_2) this.target, (t0.r_2) first, t0.b_2.z(1));
                    return k8.l_2.a;
                case 7:
                    q1_2 dragTarget = (q1_2) this.target;
                    // Only the field a of the second argument is passed on; the first argument is
                    // ignored.
                    dragTarget.e(((l1.b_2) second).a);
                    return k8.l_2.a;
                case 8:
                    ((n2_2) this.target).a(t0.b_2.z(1), (t0.r_2) first);
                    return k8.l_2.a;
                case 9:
                    i4.x_2 picker = (i4.x_2) this.target;
                    ((i4.h_2) first).getClass();
                    i4.c0_2 emoji = (i4.c0_2) second;
                    emoji.getClass();
                    q3.a_2 listener = picker.q;
                    // The listener is optional; the recent list below is updated whether or not
                    // one is set.
                    if (listener != null) {
                        listener.accept(emoji);
                    }
                    String emojiText = emoji.a;
                    i4.i0_2 recentProvider = picker.k;
                    AppComponents appComponents = (AppComponents) recentProvider;
                    appComponents.getClass();
                    emojiText.getClass();
                    List recent = (ArrayList) appComponents.secondary;
                    // Removing before inserting at 0 keeps each emoji once: with recent [a, b, c]
                    // and b picked the list becomes [b, a, c] and "b,a,c" is stored.
                    recent.remove(emojiText);
                    recent.add(0, emojiText);
                    ((SharedPreferences) appComponents.primary).edit()
                            .putString("pref_key_recent_emoji", l8.l_2.O0(recent, ",", null, null, null, 62)).commit();
                    // Marks the picker after the recent list has been rewritten.
                    picker.l = true;
                    return k8.l_2.a;
                case 10:
                    MainActivity mainActivity = (MainActivity) this.target;
                    t0.r_2 mainComposer = (t0.r_2) first;
                    int mainChanged = ((Integer) second).intValue();
                    // The low bits of the changed mask decide whether this body runs; when it does
                    // not, U() skips the group.
                    if (mainComposer.R(mainChanged & 1, (mainChanged & 3) != 2)) {
                        // Night mode is read from the current Configuration: masking uiMode with
                        // 48 and comparing with 32 tests Configuration.UI_MODE_NIGHT_MASK against
                        // UI_MODE_NIGHT_YES.
                        ThemeColors.darkState.setValue(Boolean.valueOf((((Configuration) mainComposer.j(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32));
                        mainComposer.Z(150844336);
                        int resumeCount = mainActivity.resumeCount.g();
                        String route = (String) mainActivity.routeState.getValue();
                        int routeCount = mainActivity.routeCount.g();
                        MainActivityRegistrar registrar = mainActivity.navigator;
                        // The registrar must be set before composition; if it is null, y8.j.f is
                        // called and the branch throws.
                        if (registrar == null) {
                            y8.j.f("playUpdateCoordinator");
                            throw null;
                        }
                        boolean registrarChanged = mainComposer.h(registrar);
                        Object requestCallback = mainComposer.O();
                        // The DispatchAction is kept in the composer's slot and rebuilt only when
                        // the registrar changed or the slot holds the t0.n_2.a marker, so
                        // recomposition reuses the same callback object.
                        if (registrarChanged || requestCallback == t0.n_2.a) {
                            requestCallback = new DispatchAction(2, registrar, MainActivityRegistrar.class, "request", "request(Lcom/ixrator/unimetype/android/core/ClientPolicyStatus;Ljava/lang/String;)V", 0, 0, 0);
                            mainComposer.j0(requestCallback);
                        }
                        AccountScreens.showSettingsSection(resumeCount, route, routeCount, (x8.p_2) (y8.h_2) requestCallback, mainComposer, 0);
                        // p(false) pairs with the Z call above and must run on every path that
                        // entered it.
                        mainComposer.p(false);
                    } else {
                        mainComposer.U();
                    }
                    return k8.l_2.a;
                case 11:
                    ComposeScreens.showStatusRow((Labeled) this.target, (t0.r_2) first, t0.b_2.z(1));
                    return k8.l_2.a;
                case 12:
                    ReportActivity reportActivity = (ReportActivity) this.target;
                    t0.r_2 reportComposer = (t0.r_2) first;
                    int reportChanged = ((Integer) second).intValue();
                    if (reportComposer.R(reportChanged & 1, (reportChanged & 3) != 2)) {
                        boolean activityChanged = reportComposer.h(reportActivity);
                        Object finishCallback = reportComposer.O();
                        // As in the branch above, the finish callback is cached in the composer
                        // and recreated only when the activity instance changes or the slot is
                        // empty.
                        if (activityChanged || finishCallback == t0.n_2.a) {
                            finishCallback = new c.g0_2(0, reportActivity, ReportActivity.class, "finish", "finish()V", 0, 0, 4);
                            reportComposer.j0(finishCallback);
                        }
                        ComposeScreens.showReportDialog((x8.a_2) (y8.h_2) finishCallback, reportComposer, 0);
                    } else {
                        reportComposer.U();
                    }
                    return k8.l_2.a;
                case 13:
                    Context context = (Context) this.target;
                    String prefKey = (String) first;
                    String prefValue = (String) second;
                    // Null key or value throws NullPointerException before any preference is
                    // touched.
                    prefKey.getClass();
                    prefValue.getClass();
                    // Writes to a private preference file of the application context with
                    // commit(), so the write is finished before the call returns.
                    context.getApplicationContext().getSharedPreferences("unimetype_chat_compatibility", 0).edit().putString(prefKey, prefValue).commit();
                    return k8.l_2.a;
                case 14:
                    m9.p_2 collector = (m9.p_2) this.target;
                    // Used as the step of a fold over context elements: first is the running count
                    // and second the element being visited.
                    int emissionCount = ((Integer) first).intValue();
                    o8.e_2 contextElement = (o8.e_2) second;
                    o8.f_2 key = contextElement.getKey();
                    o8.e_2 collectElement = collector.k.i(key);
                    // For the job element, the emitting job is walked up through its parents while
                    // it is an n9.p_2, stopping at the collecting job; ending anywhere else means
                    // the emission came from another coroutine and throws.
                    if (key == i9.u_2.h) {
                        i9.z0_2 collectJob = (i9.z0_2) collectElement;
                        i9.z0_2 emissionJob = (i9.z0_2) contextElement;
                        while (emissionJob != null) {
                            if (emissionJob == collectJob || !(emissionJob instanceof n9.p_2)) {
                                break;
                            }
                            i9.n_2 parentHandle = (i9.n_2) i9.g1_2.h.get((n9.p_2) emissionJob);
                            emissionJob = parentHandle != null ? parentHandle.getParent() : null;
                        }
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        }
                        // A matched job counts as one element only when the collecting context had
                        // a job at all.
                        if (collectJob != null) {
                            return Integer.valueOf(emissionCount + 1);
                        }
                        return Integer.valueOf(emissionCount);
                    }
                    // Any other element adds 1 only when the collecting context holds the same
                    // instance, e.g. a count of 2 becomes 3; a mismatch returns Integer.MIN_VALUE
                    // instead.
                    if (contextElement == collectElement) {
                        return Integer.valueOf(emissionCount + 1);
                    }
                    return Integer.MIN_VALUE;
                case 15:
                    n1.d_2 callback = (n1.d_2) this.target;
                    l1.c_2 firstRect = m1.m_2.v((RectF) first);
                    l1.c_2 secondRect = m1.m_2.v((RectF) second);
                    // Mode 8 compares the two rectangles with firstRect.i(secondRect); every other
                    // mode asks secondRect.a about firstRect.b().
                    int mode = callback.g;
                    if (mode == 8) {
                        return Boolean.valueOf(firstRect.i(secondRect));
                    }
                    return Boolean.valueOf(secondRect.a(firstRect.b()));
                case 16:
                    ((t.d0_2) this.target).a(t0.b_2.z(1), (t0.r_2) first);
                    return k8.l_2.a;
                case 17:
                    b1.m_2 tracker = (b1.m_2) this.target;
                    ((Integer) first).getClass();
                    // The first argument is only null-checked; the branches below are independent,
                    // so an object of several matching types gets each handling.
                    if (second instanceof t0.j) {
                        t0.j lifecycleNode = (t0.j) second;
                        q.k0_2 nodes = tracker.h;
                        // The set of t0.j nodes is created on first use and kept on the tracker.
                        if (nodes == null) {
                            q.k0_2 emptySet = q.r0_2.a;
                            nodes = new q.k0_2();
                            tracker.h = nodes;
                        }
                        nodes.j(lifecycleNode);
                        tracker.f.c(lifecycleNode);
                    }
                    if (second instanceof w1_2) {
                        tracker.e((w1_2) second);
                    }
                    if (second instanceof p1_2) {
                        ((p1_2) second).c();
                    }
                    return k8.l_2.a;
                case 18:
                    t1_2 recomposer = (t1_2) this.target;
                    Set changedObjects = (Set) first;
                    Object pendingContinuation;
                    // The changed objects are recorded under the recomposer's lock and only while
                    // its state compares at or above Idle; below that, nothing is recorded and no
                    // continuation is resumed.
                    synchronized (recomposer.b) {
                        if (((t0.q1_2) recomposer.t.getValue()).compareTo(t0.q1_2.Idle) >= 0) {
                            q.k0_2 snapshotInvalidations = recomposer.g;
                            // A v0.d_2 exposes its backing hash set, so its slot array is scanned
                            // directly instead of through an iterator.
                            if (changedObjects instanceof v0.d_2) {
                                q.k0_2 backing = ((v0.d_2) changedObjects).g;
                                Object[] elements = backing.b;
                                long[] metadata = backing.a;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Walks the control bytes of each group to find occupied slots.
                                    while (true) {
                                        long word = metadata[group];
                                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                            // Every group but the last has 8 slots; for group ==
                                            // lastGroup the shift yields 1, so the last group
                                            // scans 7 slots and the loop ends after it.
                                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // A low control byte under 128 marks an occupied
                                                // slot; its element is at group * 8 + slot, e.g.
                                                // group 2 slot 3 is index 19.
                                                if ((255 & word) < 128) {
                                                    Object element = elements[(group << 3) + slot];
                                                    // d1.c0_2 entries are kept only when c(1) is true;
                                                    // any other object is always added.
                                                    if (!(element instanceof d1.c0_2) || ((d1.c0_2) element).c(1)) {
                                                        snapshotInvalidations.a(element);
                                                    }
                                                }
                                                word >>= 8;
                                            }
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                Iterator<Object> changeIterator = changedObjects.iterator();
                                while (changeIterator.hasNext()) {
                                    Object next = changeIterator.next();
                                    if (!(next instanceof d1.c0_2) || ((d1.c0_2) next).c(1)) {
                                        snapshotInvalidations.a(next);
                                    }
                                }
                            }
                            // w() is called while the lock is still held and yields the
                            // continuation, if any, to resume.
                            pendingContinuation = recomposer.w();
                        } else {
                            pendingContinuation = null;
                        }
                    }
                    // The continuation is resumed after the synchronized block, so the lock is not
                    // held while it runs.
                    if (pendingContinuation != null) {
                        ((i9.k_2) pendingContinuation).j(k8.l_2.a);
                    }
                    return k8.l_2.a;
                case 19:
                    k9.c_2 changeSink = (k9.c_2) this.target;
                    Set appliedChanges = (Set) first;
                    // Like the branch above but with c(4) as the filter, and the scan stops at the
                    // first relevant change instead of collecting them.
                    boolean relevant = false;
                    if (appliedChanges instanceof v0.d_2) {
                        q.k0_2 backingSet = ((v0.d_2) appliedChanges).g;
                        Object[] setElements = backingSet.b;
                        long[] setMetadata = backingSet.a;
                        int lastIndex = setMetadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long controlWord = setMetadata[groupIndex];
                                if ((((~controlWord) << 7) & controlWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                        if ((255 & controlWord) < 128) {
                                            Object changedObject = setElements[(groupIndex << 3) + slotIndex];
                                            if (!(changedObject instanceof d1.c0_2) || ((d1.c0_2) changedObject).c(4)) {
                                                relevant = true;
                                                break;
                                            }
                                        }
                                        controlWord >>= 8;
                                    }
                                    // A partial last group ends the scan even when nothing
                                    // relevant was found in it.
                                    if (!relevant && slotCount != 8) {
                                        break;
                                    }
                                }
                                if (relevant || groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    } else {
                        Iterable iterable = (Iterable) appliedChanges;
                        // An empty Collection is skipped without creating an iterator.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator appliedIterator = iterable.iterator();
                            while (true) {
                                if (!appliedIterator.hasNext()) {
                                    break;
                                }
                                Object change = appliedIterator.next();
                                if ((change instanceof d1.c0_2) && !((d1.c0_2) change).c(4)) {
                                    continue;
                                }
                                relevant = true;
                                break;
                            }
                        }
                    }
                    // The whole applied set is forwarded unchanged, not just the entries that
                    // passed the filter.
                    if (relevant) {
                        changeSink.s(appliedChanges);
                    }
                    return k8.l_2.a;
                default:
                    x.a1_2 scrollNode = (x.a1_2) this.target;
                    // Launches the x.z0_2 work with both float arguments on the node's A0() scope
                    // and returns true at once, before that work has run.
                    i9.a0_2.t(scrollNode.A0(), null, new x.z0_2(scrollNode, ((Float) first).floatValue(), ((Float) second).floatValue(), null), 3);
                    return Boolean.TRUE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as the three-argument constructor without the ignored leading int.
     */
    public DispatchingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is without a
     * checked-exception declaration; the return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

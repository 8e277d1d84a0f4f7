/*
 * Packs many small no-argument callbacks into one class, selected by an integer task id, each
 * reading its two stored arguments through a fixed cast. The id fixes the meaning of firstArg and
 * secondArg, so the constructor call and the case must agree, or a ClassCastException follows.
 * Cases cover slot-table lookup during composition, regex matching, text-state mapping, link
 * clicks, account and memory-flush actions, keyboard service actions, selection handle placement,
 * hash map iteration and analytics callbacks. Most cases return the unit value; a few return a
 * computed object or true.
 */
package app.ui;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.textclassifier.TextClassification;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;
import com.posthog.internal.replay.PostHogSessionReplayHandler;

import app.ui.i0_2;

import app.ime.tasks.a1_2;
import app.ime.tasks.c1_2;

import app.ui2.e1_2;
import app.ui2.j2_2;
import app.ui2.n1_2;
import app.ui2.n2_2;

import i9.g1_2;

import java.util.Collection;

import app.memory.ProductAnalytics;
import app.memory.ConversionAction;
import app.memory.MemoryKind;
import app.memory.SubscriptionStateHolder;
import app.memory.MemoryManager;
import app.memory.NativeSession;
import app.memory.LanguagePackCatalogItem;
import app.memory.UserMemoryStore;
import app.memory.AnalyticsEvent;
import app.memory.ClientPlatform;
import app.memory.CreditsState;
import app.memory.AppSettings;
import app.memory.SessionRevokedBlock;

import app.settings.UrlLauncher;
import app.settings.RefreshCoroutine;
import app.settings.AccountScreen;

import app.ime.ui.HapticEvent;
import app.ime.ui.TextMetrics;
import app.ime.ui.OperatorKey;

import s0.v0_2;

import t0.a2_2;
import t0.c2_2;
import t0.m2_2;
import t0.w1_2;
import t0.x0_2;
import t0.z1_2;

public final class CoroutineTask implements x8.AnyFunction0 {

    /**
     * Chooses the branch in a(); any id above 26 falls to the default view-trace branch.
     */
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;

    public CoroutineTask(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * The first argument is dropped; only the last two objects are kept, in order.
     */
    public CoroutineTask(Object arg1, Object arg2, Object arg3, int taskId) {
        this.taskId = taskId;
        this.firstArg = arg2;
        this.secondArg = arg3;
    }

    /**
     * Always selects id 20, which launches the block in the given scope.
     */
    public CoroutineTask(i9.x_2 receiver, x8.l_2 block) {
        this.taskId = 20;
        this.firstArg = receiver;
        this.secondArg = (q8.i_2) block;
    }

    @Override
    public final Object a() {
        Object worker;
        switch (taskId) {
            case 0:
                c1.g_2 loader = (c1.g_2) firstArg;
                c1.e_2 font = (c1.e_2) secondArg;
                return new i0_2(loader, l8.t_2.g, font);
            case 1: {
                e1.c_2 anchor = (e1.c_2) firstArg;
                Object token = secondArg;
                t0.r_2 cursor = anchor.g;
                a2_2 table = cursor.c;
                // Starts as the default collection, which is returned unchanged when the cursor's
                // C flag is off or the token is not found.
                Collection results = l8.s_2.g;
                if (cursor.C) {
                    // Locates the group or slot that holds the token.
                    z1_2 reader = table.f();
                    e1.h_2 location = null;
                    try {
                        int next;
                        search:
                        for (int group = 0; group < table.h; group = next) {
                            if (reader.l(group)) {
                                Object node = reader.n(group);
                                // A match is either the token itself or a w1_2 holder whose field
                                // a is the token.
                                if (node != token) {
                                    w1_2 nodeHolder = node instanceof w1_2 ? (w1_2) node : null;
                                    if ((nodeHolder != null ? nodeHolder.a : null) == token) {
                                        location = new e1.h_2(group, null);
                                        break search;
                                    }
                                } else {
                                    location = new e1.h_2(group, null);
                                    break search;
                                }
                            }
                            int[] groups = reader.b;
                            int slotStart = c2_2.b(groups, group);
                            next = group + 1;
                            // Each group record holds five ints, and offset 4 stores its slot
                            // start. This group's slot count is the next group's start minus its
                            // own, or the reader's e value for the last group; e.g. a start of 10
                            // and a next start of 14 give 4 slots.
                            int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.h(group, slot);
                                if (value != token) {
                                    w1_2 valueHolder = value instanceof w1_2 ? (w1_2) value : null;
                                    if ((valueHolder != null ? valueHolder.a : null) != token) {
                                        continue;
                                    }
                                }
                                location = new e1.h_2(group, slot);
                                break search;
                            }
                        }
                    } finally {
                        // Closing in finally releases the reader even when a lookup throws.
                        reader.c();
                    }
                    if (location != null) {
                        int groupIndex = location.a;
                        Integer slotIndex = location.b;
                        // Rechecks the flag before opening a second reader to collect data at the
                        // found location.
                        if (cursor.C) {
                            z1_2 locatedReader = table.f();
                            try {
                                results = a9.a_2.W(locatedReader, groupIndex, slotIndex);
                            } finally {
                                locatedReader.c();
                            }
                        }
                        results = l8.l_2.R0(results, cursor.H());
                    }
                }
                return results;
            }
            case 2:
                g9.j pattern = (g9.j) firstArg;
                CharSequence input = (CharSequence) secondArg;
                pattern.getClass();
                input.getClass();
                java.util.regex.Matcher javaResult = pattern.g.matcher(input);
                javaResult.getClass();
                return w1.c_2.g(javaResult, 0, input);
            case 3:
                n2_2 textState = (n2_2) firstArg;
                p2.g_2 result = (p2.g_2) secondArg;
                // With no text state, the incoming result is returned unchanged.
                if (textState != null) {
                    d1.u_2 mappers = textState.c;
                    p2.g_2 initial = textState.b;
                    // Each mapper in turn gets one shared holder seeded with the stored value and
                    // may replace its b field, so the last assignment wins.
                    if (!mappers.isEmpty()) {
                        n1_2 holder = new n1_2(initial);
                        int size = mappers.size();
                        for (int i = 0; i < size; i++) {
                            ((x8.l_2) mappers.get(i)).i(holder);
                        }
                        initial = holder.b;
                    }
                    // The mapped value is stored back even when null, but a null mapped value
                    // leaves the incoming result as the return.
                    textState.b = initial;
                    if (initial != null) {
                        result = initial;
                    }
                }
                return result;
            case 4:
                p2.e_2 span = (p2.e_2) firstArg;
                a1_2 action = (a1_2) secondArg;
                p2.m_2 intent = (p2.m_2) span.a;
                // Only p2.l_2 intents are handled; any other span does nothing.
                if (intent instanceof p2.l_2) {
                    UrlLauncher handler = ((p2.l_2) intent).c;
                    // A custom launcher takes precedence. Without one, field a goes to the action,
                    // and an IllegalArgumentException from that action is swallowed.
                    if (handler != null) {
                        handler.launch(intent);
                    } else {
                        try {
                            action.a(((p2.l_2) intent).a);
                        } catch (IllegalArgumentException e) {
                        }
                    }
                }
                return k8.l_2.a;
            case 5:
                MemoryKind kind = (MemoryKind) firstArg;
                ((x0_2) secondArg).setValue(kind);
                return k8.l_2.a;
            case 6:
                LanguagePackCatalogItem pack = (LanguagePackCatalogItem) firstArg;
                ((x0_2) secondArg).setValue(pack);
                return k8.l_2.a;
            case 7:
                i9.x_2 scope = (i9.x_2) firstArg;
                CreditsState creditsState = (CreditsState) secondArg;
                i9.a0_2.t(scope, null, new RefreshCoroutine(creditsState, null, 0), 3);
                return k8.l_2.a;
            case 8:
                SubscriptionStateHolder source = (SubscriptionStateHolder) firstArg;
                x0_2 remoteState = (x0_2) secondArg;
                // The tab marker is set before the screen state changes to BALANCE.
                source.currentTab = "memory_sync";
                remoteState.setValue(AccountScreen.BALANCE);
                return k8.l_2.a;
            case 9:
                AppSettings repository = (AppSettings) firstArg;
                x0_2 remoteState0 = (x0_2) secondArg;
                ProductAnalytics productAnalytics = ProductAnalytics.INSTANCE;
                // The logout event is tracked under the anonymous id before the identity is reset
                // and the screen returns to OVERVIEW.
                ProductAnalytics.track$default(AnalyticsEvent.ACCOUNT_LOGOUT_COMPLETED, ClientPlatform.ANDROID_APP, repository, "anonymous", null, 16);
                ProductAnalytics.resetAccountIdentity();
                remoteState0.setValue(AccountScreen.OVERVIEW);
                return k8.l_2.a;
            case 10:
                CreditsState state = (CreditsState) firstArg;
                x8.a_2 onComplete = (x8.a_2) secondArg;
                state.getClass();
                onComplete.getClass();
                SessionRevokedBlock onSuccess = new SessionRevokedBlock(state, null, 1);
                // The token is read before clear() so the revocation can still use it. The revoke
                // coroutine starts only when a token existed, while onComplete always runs.
                NativeSession sessionStore = state.sessions.current();
                String sessionToken = sessionStore != null ? sessionStore.token : null;
                state.clear();
                if (sessionToken != null) {
                    i9.a0_2.t(state.scope, null, new androidx.lifecycle.j0_2(onSuccess, sessionToken, "session revocation", null), 3);
                }
                onComplete.a();
                return k8.l_2.a;
            case 11:
                Context context = (Context) firstArg;
                AppSettings repository0 = (AppSettings) secondArg;
                UserMemoryStore.ensureLoaded(context);
                // Loading the pending tape and both scheduling calls all happen while holding
                // MemoryManager.lock.
                synchronized (MemoryManager.lock) {
                    MemoryManager memoryManager = MemoryManager.INSTANCE;
                    MemoryManager.loadPendingTape(context);
                    if (MemoryManager.shouldFlush(MemoryManager.pendingEpisodes)) {
                        g1_2 workerJob = MemoryManager.longFlushJob;
                        // A long flush is scheduled only when the pending episodes call for it, no
                        // long job is active and no consolidation is running; its delay is
                        // max(15000, 12000) = 15000 ms.
                        if ((workerJob == null || !workerJob.isActive()) && !MemoryManager.consolidating) {
                            MemoryManager.scheduleLongFlush(context, repository0, Math.max(15L * 1000L, 12000L));
                        }
                    }
                    // The 12000 ms short flush is scheduled on every call, whatever the long-flush
                    // decision was.
                    MemoryManager.scheduleShortFlush(context, repository0, 12000L);
                }
                return k8.l_2.a;
            case 12:
                y8.s_2 slot = (y8.s_2) firstArg;
                // Calls the supplier and stores its result in the holder's g field.
                slot.g = ((x8.a_2) secondArg).a();
                return k8.l_2.a;
            case 13:
                long localMillis = z9.d_2.S(((o0.e_2) firstArg).X((c2.v_2) ((x8.a_2) secondArg).a()));
                return new b3.j(localMillis);
            case 14:
                k0.d_2 scope0 = (k0.d_2) firstArg;
                k0.g_2 editCommand = (k0.g_2) secondArg;
                scope0.d.i(editCommand);
                return k8.l_2.a;
            case 15:
                Context context0 = (Context) firstArg;
                TextClassification span0 = (TextClassification) secondArg;
                String text = span0.getText();
                // The request code is the text's hash, or 0 when the classification has no text.
                PendingIntent pi = PendingIntent.getActivity(context0, text != null ? text.hashCode() : 0, span0.getIntent(), 201326592);
                // On API 34 and above, the intent is sent with basic ActivityOptions and a
                // cancellation is only logged. Below that level, a cancellation is rethrown
                // unchecked.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pi.send(c1_2.t(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e0) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pi + " error: " + e0);
                    }
                } else {
                    try {
                        pi.send();
                    } catch (PendingIntent.CanceledException canceled) {
                        throw rethrow(canceled);
                    }
                }
                return k8.l_2.a;
            case 16:
                UnimeTypeImeService service = (UnimeTypeImeService) firstArg;
                m2_2 engineKey = (x0_2) secondArg;
                // Replays the key currently held in state as a key press with the flag set, and
                // reports the event as handled by returning true.
                service.handleKeyPress((TextMetrics) engineKey.getValue(), true);
                return true;
            case 17:
                UnimeTypeImeService service0 = (UnimeTypeImeService) firstArg;
                String operation = (String) secondArg;
                service0.handleKeyPress(new OperatorKey(operation), false);
                return k8.l_2.a;
            case 18:
                UnimeTypeImeService service1 = (UnimeTypeImeService) firstArg;
                k8.e_2 backKeyResolution = (k8.e_2) secondArg;
                service1.setOverlayVisible(false);
                // The overlay is hidden before the route named by the pair's h element opens.
                service1.openMainRoute((String) backKeyResolution.h);
                return k8.l_2.a;
            case 19:
                UnimeTypeImeService service2 = (UnimeTypeImeService) firstArg;
                ConversionAction conversionAction = (ConversionAction) secondArg;
                // CONVERT sends the CONVERT_TRIGGER event and any other action sends ACTION_CHIP;
                // the event fires before the action is performed.
                UnimeTypeImeService.notifyKeyboardEvent$default(service2, conversionAction == ConversionAction.CONVERT ? HapticEvent.CONVERT_TRIGGER : HapticEvent.ACTION_CHIP, null, 0.0f, 0, 14);
                service2.performAction(conversionAction);
                return true;
            case 20:
                i9.x_2 scope1 = (i9.x_2) firstArg;
                q8.i_2 labeledBlock = (q8.i_2) secondArg;
                i9.a0_2.t(scope1, null, new c0.v_2((x8.l_2) labeledBlock, null), 1);
                return k8.l_2.a;
            case 21: {
                s0.t0_2 state0 = (s0.t0_2) firstArg;
                // The size is packed into a long; its high 32 bits are read later as a width.
                long dragTotal = ((b3.l_2) ((x0_2) secondArg).getValue()).a;
                l1.b_2 fieldEvent = state0.i();
                // Each early exit returns the same sentinel offset.
                if (fieldEvent == null) {
                    return new l1.b_2(9205357640488583168L);
                }
                long point = fieldEvent.a;
                p2.g_2 ui = state0.l();
                if (ui == null || ui.h.length() == 0) {
                    return new l1.b_2(9205357640488583168L);
                }
                h0.r0_2 granularity = (h0.r0_2) state0.r.getValue();
                // Maps the granularity through the switch table; null gives -1, which returns the
                // sentinel.
                int resolvedGranularity = granularity == null ? -1 : v0_2.$SwitchMap$h0$r0_2[granularity.ordinal()];
                if (resolvedGranularity == -1) {
                    return new l1.b_2(9205357640488583168L);
                }
                long dragPosition = 9205357640488583168L;
                long offsetBits;
                // Results 1 and 2 take the high 32 bits of the range word m().b, and result 3 the
                // low 32 bits. Any other result calls a5.a_2.v() and returns null.
                if (resolvedGranularity != 1 && resolvedGranularity != 2) {
                    if (resolvedGranularity != 3) {
                        a5.a_2.v();
                        return null;
                    }
                    long focusPosition = state0.m().b;
                    offsetBits = focusPosition & 0xffffffffL;
                } else {
                    long anchorOffset = state0.m().b;
                    offsetBits = anchorOffset >> 32;
                }
                int offsetFromPoint = (int) offsetBits;
                e1_2 fieldState = state0.d;
                if (fieldState == null) {
                    return new l1.b_2(dragPosition);
                }
                j2_2 visualLayout = fieldState.d();
                if (visualLayout == null) {
                    return new l1.b_2(dragPosition);
                }
                e1_2 fieldState1 = state0.d;
                if (fieldState1 == null) {
                    return new l1.b_2(dragPosition);
                }
                p2.g_2 currentUi = fieldState1.a.a;
                if (currentUi == null) {
                    return new l1.b_2(dragPosition);
                }
                // The mapped offset is clamped to the range 0 to the text length, so it always
                // names a valid line.
                int index = z9.l_2.y(state0.b.q(offsetFromPoint), 0, currentUi.h.length());
                float linePosition = Float.intBitsToFloat((int) (visualLayout.d(point) >> 32));
                p2.k0_2 layoutResult = visualLayout.a;
                p2.o offsets = layoutResult.b;
                int line = offsets.d(index);
                float offset = layoutResult.e(line);
                float baseline = layoutResult.f(line);
                // The pointer's horizontal value, taken from the high float of d(point), is
                // clamped between the two edges e and f of the line, in whichever order they come.
                float x = z9.l_2.x(linePosition, Math.min(offset, baseline), Math.max(offset, baseline));
                // With a nonzero size, a pointer more than half the width from the clamped x gives
                // the sentinel; e.g. a width of 40 and a distance of 25 exceed 20.
                if (!b3.l_2.a(dragTotal, 0L)) {
                    int baseFocusPositionOffset = (int) (dragTotal >> 32);
                    float originalDraggedContentPosition = Math.abs(linePosition - x);
                    if (originalDraggedContentPosition > baseFocusPositionOffset / 2) {
                        worker = new l1.b_2(dragPosition);
                        return worker;
                    }
                }
                float start = offsets.f(line);
                float interlineBottomSpacing = (offsets.b(line) - start) / 2.0f;
                // Packs x into the high 32 bits and the line's vertical middle into the low 32
                // bits; e.g. a line start of 100 and an end of 140 give 100 + (140 - 100) / 2 =
                // 120.
                dragPosition = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(start + interlineBottomSpacing) & 4294967295L);
                worker = new l1.b_2(dragPosition);
                return worker;
            }
            case 22:
                k9.g_2 channel = (k9.g_2) firstArg;
                channel.s(secondArg);
                return k8.l_2.a;
            case 23: {
                q.k0_2 map = (q.k0_2) firstArg;
                t0.y_2 visitor = (t0.y_2) secondArg;
                Object[] values = map.b;
                long[] metadata = map.a;
                // With fewer than two metadata words, last is negative and nothing is visited.
                int last = metadata.length - 2;
                if (last < 0) {
                    return k8.l_2.a;
                }
                // Visits every occupied slot, one metadata group of eight bytes at a time.
                int index = 0;
                while (true) {
                    long current = metadata[index];
                    // Skips a word only when every one of its eight bytes has its high bit set and
                    // its low bit clear.
                    if ((((~current) << 7) & current & -9187201950435737472L) != -9187201950435737472L) {
                        // For index below last, ~(index - last) is non-negative, so slots is 8. At
                        // index == last it is -1, so slots is 7 and the final byte of the last
                        // word is never read.
                        int slots = 8 - (~(index - last) >>> 31);
                        int inner = 0;
                        while (inner < slots) {
                            // A byte below 128 has its high bit clear, and its slot's value is
                            // visited.
                            if ((255 & current) < 128) {
                                int slotIndex = (index << 3) + inner;
                                visitor.A(values[slotIndex]);
                            }
                            current >>= 8;
                            inner++;
                        }
                        // Only the last word yields fewer than 8 slots, so the walk ends here.
                        if (slots != 8) {
                            return k8.l_2.a;
                        }
                    }
                    if (index == last) {
                        return k8.l_2.a;
                    }
                    index++;
                }
            }
            case 24:
                t7.e_2 this0 = (t7.e_2) firstArg;
                t7.g_2 config0 = (u7.b_2) secondArg;
                // A throw from the replay handler is caught and logged with the config's v value
                // instead of propagating.
                try {
                    PostHogSessionReplayHandler handler0 = this0.F;
                    if (handler0 != null) {
                        handler0.onSessionIdChanged();
                    }
                } catch (Throwable t) {
                    t0.s_2.f("onSessionIdChanged listener failed: ", t, '.', config0.v);
                }
                return k8.l_2.a;
            case 25:
                v.l_2 scroll = (v.l_2) firstArg;
                e2.l0_2 rc = (e2.l0_2) secondArg;
                scroll.A = scroll.v.a(rc.g.c(), rc.getLayoutDirection(), rc);
                return k8.l_2.a;
            case 26:
                y8.s_2 target = (y8.s_2) firstArg;
                target.g = e2.m_2.h((v.b0_2) secondArg, c2.v0_2.a);
                return k8.l_2.a;
            default:
                w7.e_2 trace = (w7.e_2) firstArg;
                View view = (View) secondArg;
                view.getClass();
                trace.h.Q.getClass();
                // Only checks the view's animation when the SDK name is "posthog-flutter", C is
                // false, and the view has transient state or passes trace.i.
                if (y8.j.a(trace.h.y, "posthog-flutter") && !trace.C && (view.hasTransientState() || trace.i(view))) {
                    Animation animation = view.getAnimation();
                    if (animation != null && animation.hasStarted()) {
                        Animation currentAnimation = view.getAnimation();
                        if (currentAnimation != null) {
                            currentAnimation.hasEnded();
                        }
                    }
                }
                return k8.l_2.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast to T is unchecked and the original checked
        // exception propagates as is.
        throw (T) thrown;
    }
}

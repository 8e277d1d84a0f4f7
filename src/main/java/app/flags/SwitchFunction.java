/*
 * Packs many unrelated one-argument callbacks into one x8.l_2 type behind an integer id. The
 * constructor stores the id and a receiver, and i switches on the id, casts the receiver and
 * argument to what that branch expects, and runs it. Several branches act only for side effects
 * and return k8.l_2.a; others return a Boolean, Float, String, parsed record or new wrapper. Any
 * id outside 0 to 28 falls to the default branch, which formats an edit command, and a receiver or
 * argument of the wrong type throws a ClassCastException when i runs.
 */
package app.flags;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import e2.f2_2;

import app.ui2.g2;
import app.ui2.n2_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

import app.memory.RemoteMemoryItemView;
import app.memory.PersonalMemoryAgentItem;
import app.memory.MemoryKind;
import app.memory.PersonalMemoryTombstone;

import t0.t1_2;

/**
 * Switch-based function implementation with id-based dispatch.
 */
public final class SwitchFunction implements x8.l_2 {
    /**
     * Selects the branch of i and never changes after construction.
     */
    public final int switchId;
    /**
     * The type this must have depends on switchId, and a mismatch surfaces only when i is called.
     */
    public final Object receiver;

    /**
     * @param switchId dispatch key
     * @param receiver implementation payload
     */
    public SwitchFunction(int switchId, Object receiver) {
        this.switchId = switchId;
        this.receiver = receiver;
    }

    @Override
    public final Object i(Object p1) {
        switch (switchId) {
            // Parses one JSON object from the stream into an e8.a_2 record. Returns null when the
            // parser yields null or the object lacks a string "body".
            case 0: {
                t7.g_2 thiz = (u7.b_2) this.receiver;
                InputStream stream = (InputStream) p1;
                // Dereferences the stream so that a null argument fails here with a
                // NullPointerException.
                stream.getClass();
                JsonMapper objectMapper = thiz.b();
                Charset utf8 = g9.a_2.a;
                InputStreamReader reader = new InputStreamReader(stream, utf8);
                BufferedReader bufReader = new BufferedReader(reader, 8192);
                // The token's b field supplies the target type for parsing, and the result is
                // treated as a map of field names to JSON values.
                Map rawResponse = (Map) objectMapper.parser.b(bufReader, new AnyMapTypeToken().b);
                if (rawResponse != null) {
                    AtomicLong sequence = e8.a_2.n;
                    Object bodyValue = rawResponse.get("body");
                    // Each field is read with an instanceof check, so a key that is missing or
                    // holds another JSON type counts as absent instead of throwing.
                    String body = bodyValue instanceof String ? (String) bodyValue : null;
                    if (body != null) {
                        Object levelValue = rawResponse.get("level");
                        String levelJsonNode = levelValue instanceof String ? (String) levelValue : null;
                        // Level defaults to "info", then goes through g9.l_2.a1 and is lower-cased
                        // with Locale.ROOT, so "WARN" and "warn" look up the same entry.
                        String level = levelJsonNode == null ? "info" : levelJsonNode;
                        e8.b_2.i.getClass();
                        String level2 = g9.l_2.a1(level).toString().toLowerCase(Locale.ROOT);
                        level2.getClass();
                        // Scans e8.b_2.l for the entry whose h equals the normalized level; an
                        // unmatched level such as "verbose" leaves matched null and falls back to
                        // INFO.
                        Iterator it = e8.b_2.l.iterator();
                        Object matched = null;
                        while (it.hasNext()) {
                            Object elem = it.next();
                            if (((e8.b_2) elem).h.equals(level2)) {
                                matched = elem;
                                break;
                            }
                        }
                        e8.b_2 logLevel = (e8.b_2) matched;
                        if (logLevel == null) {
                            logLevel = e8.b_2.INFO;
                        }
                        Object attributesValue = rawResponse.get("attributes");
                        Map attributes = attributesValue instanceof Map ? (Map) attributesValue : null;
                        if (attributes == null) {
                            // Missing or non-object attributes are replaced by l8.t_2.g.
                            attributes = l8.t_2.g;
                        }
                        Object timeValue = rawResponse.get("timeUnixNano");
                        String timeJsonNode = timeValue instanceof String ? (String) timeValue : null;
                        if (timeJsonNode == null) {
                            // Strictly increasing nanosecond timestamp shared across records.
                            long now = System.currentTimeMillis() * 1000000L;
                            AtomicLong counter;
                            long last;
                            long next;
                            // The compare-and-set loop retries if another thread moved the counter
                            // in between. With now = 5,000,000 and last = 5,000,000, next becomes
                            // 5,000,001, so two records in the same millisecond still get
                            // distinct, rising stamps.
                            do {
                                counter = e8.a_2.n;
                                last = counter.get();
                                if (now > last) {
                                    next = now;
                                } else {
                                    next = last + 1L;
                                }
                            } while (!counter.compareAndSet(last, next));
                            // Stored as a decimal string so it has the same form as a timeUnixNano
                            // value read from JSON.
                            timeJsonNode = String.valueOf(next);
                        }
                        Object observedTimeValue = rawResponse.get("observedTimeUnixNano");
                        String observedTimeUnixNanoJsonNode = observedTimeValue instanceof String ? (String) observedTimeValue : null;
                        // Observed time defaults to the event time, whether that came from JSON or
                        // from the counter above.
                        String observedTimeJson = observedTimeUnixNanoJsonNode == null ? timeJsonNode : observedTimeUnixNanoJsonNode;
                        Object featureFlagKeysValue = rawResponse.get("featureFlagKeys");
                        List featureFlagKeys = featureFlagKeysValue instanceof List ? (List) featureFlagKeysValue : null;
                        if (featureFlagKeys == null) {
                            featureFlagKeys = l8.s_2.g;
                        }
                        Object traceFlagsValue = rawResponse.get("traceFlags");
                        // Any JSON number is accepted and truncated to int, so 1.9 becomes 1; a
                        // non-number leaves traceFlags null.
                        Integer traceFlags = traceFlagsValue instanceof Number ? Integer.valueOf(((Number) traceFlagsValue).intValue()) : null;
                        Object traceIdValue = rawResponse.get("traceId");
                        String traceId = traceIdValue instanceof String ? (String) traceIdValue : null;
                        Object spanIdValue = rawResponse.get("spanId");
                        String spanId = spanIdValue instanceof String ? (String) spanIdValue : null;
                        Object distinctIdValue = rawResponse.get("distinctId");
                        String distinctId = distinctIdValue instanceof String ? (String) distinctIdValue : null;
                        Object sessionIdValue = rawResponse.get("sessionId");
                        String sessionId = sessionIdValue instanceof String ? (String) sessionIdValue : null;
                        Object screenNameValue = rawResponse.get("screenName");
                        String screenName = screenNameValue instanceof String ? (String) screenNameValue : null;
                        Object appStateValue = rawResponse.get("appState");
                        String appState = appStateValue instanceof String ? (String) appStateValue : null;
                        // Arguments are positional and their order differs from the read order
                        // above, so reordering them changes which field each value lands in.
                        e8.a_2 mapped = new e8.a_2(body, logLevel, attributes, traceId, spanId, traceFlags, distinctId, sessionId, screenName, featureFlagKeys, appState, timeJsonNode, observedTimeJson);
                        return mapped;
                    }
                }
                return null;
            }
            case 1: {
                c0.w_2 thiz = (c0.w_2) this.receiver;
                float delta = -(Float) p1;
                float consumed = 0.0f;
                // A zero delta always passes. A negative delta needs thiz.c() and a positive one
                // needs thiz.a(); otherwise consumed stays 0 and the caller sees nothing used.
                if ((!(delta < 0.0f) || thiz.c()) && (!(delta > 0.0f) || thiz.a())) {
                    // On entry h is expected to be within half a unit of zero, as the message
                    // passed to z.a_2.c states.
                    if (!(Math.abs(thiz.h) <= 0.5f)) {
                        z.a_2.c("entered drag with non-zero pending scroll");
                    }
                    thiz.d = true;
                    thiz.h = thiz.h + delta;
                    // Movement is applied only once h exceeds half a unit; Math.round turns it
                    // into a whole step, so h = 1.6 gives 2 and h = -0.7 gives -1.
                    if (Math.abs(thiz.h) > 0.5f) {
                        float pendingScrollLc = thiz.h;
                        int roundedScroll = Math.round(pendingScrollLc);
                        c0.p_2 target = ((c0.p_2) thiz.f.getValue()).f(roundedScroll, !thiz.b);
                        if (target != null) {
                            c0.p_2 anchor = thiz.c;
                            // When c is set, it must also accept the same step; if it returns
                            // null, target is dropped and the fallback branch below runs instead.
                            if (anchor != null) {
                                c0.p_2 newAnchor = anchor.f(roundedScroll, true);
                                if (newAnchor != null) {
                                    thiz.c = newAnchor;
                                } else {
                                    target = null;
                                }
                            }
                        }
                        // Both branches pass thiz.h the difference between the h value captured
                        // before the step and its value now.
                        if (target != null) {
                            thiz.f(target, thiz.b, true);
                            thiz.v.setValue(k8.l_2.a);
                            thiz.h(pendingScrollLc - thiz.h, target);
                        } else {
                            e2.j0_2 selection2 = thiz.k;
                            if (selection2 != null) {
                                selection2.k();
                            }
                            thiz.h(pendingScrollLc - thiz.h, thiz.g());
                        }
                    }
                    // If more than half a unit is still pending after the step, that remainder is
                    // removed from the consumed amount and h is reset to zero, so the unused
                    // movement goes back to the caller.
                    if (!(Math.abs(thiz.h) <= 0.5f)) {
                        delta = delta - thiz.h;
                        thiz.h = 0.0f;
                    }
                    consumed = delta;
                }
                // Flips the sign back to the caller's convention: p1 = 3 gives delta -3, and full
                // consumption returns 3.
                return -consumed;
            }
            case 2: {
                c1.g_2 callback = ((c1.e_2) this.receiver).i;
                // Returns the result of the receiver's i callback, or true when that field is
                // null.
                return callback != null ? callback.c(p1) : true;
            }
            // Cases 3, 4, 20 and 24 ignore p1 and build a fresh d.d_2 on each call, with
            // constructor ints 1, 3, 9 and 10 and the receiver.
            case 3:
                return new d.d_2(1, (d0.o) this.receiver);
            case 4:
                return new d.d_2(3, (d0.w_2) this.receiver);
            case 5: {
                // Same rule as case 2, but the callback is the receiver itself, so a null receiver
                // yields true.
                c1.g_2 callback = (c1.g_2) this.receiver;
                return callback != null ? callback.c(p1) : true;
            }
            case 6: {
                d1.y_2 observer = (d1.y_2) this.receiver;
                // Holding the lock on observer.g keeps the read of b, d and c and the registration
                // of a new set atomic with respect to other holders of that lock.
                synchronized (observer.g) {
                    d1.x_2 scopeMap = observer.i;
                    scopeMap.getClass();
                    Object value = scopeMap.b;
                    // Value must be non-null; getClass forces a NullPointerException otherwise.
                    value.getClass();
                    int generation = scopeMap.d;
                    q.b0_2 mutableSet = scopeMap.c;
                    // The set is created lazily and registered in scopeMap.f under value before
                    // first use, so later calls reuse it.
                    if (mutableSet == null) {
                        mutableSet = new q.b0_2();
                        scopeMap.c = mutableSet;
                        scopeMap.f.m(value, mutableSet);
                    }
                    scopeMap.c(p1, generation, value, mutableSet);
                }
                return k8.l_2.a;
            }
            case 7: {
                a0.j1_2 provider = (a0.j1_2) this.receiver;
                // p1 is only null-checked; the result comes from provider.a() alone.
                p1.getClass();
                return provider.a();
            }
            case 8:
                return ((g9.g_2) this.receiver).e((Integer) p1);
            case 9: {
                s0.j selectionState = (s0.j) this.receiver;
                m2.j semantics = (m2.j) p1;
                m2.v_2 handleInfoKey = s0.c0_2.c;
                h0.r0_2 handle = h0.r0_2.Cursor;
                long position = selectionState.a();
                s0.a0_2 anchor = s0.a0_2.Middle;
                // Writes a Cursor handle at the selection's current position with a Middle anchor,
                // keyed by s0.c0_2.c in the semantics.
                s0.b0_2 handleInfo = new s0.b0_2(handle, position, anchor, true);
                semantics.g(handleInfoKey, handleInfo);
                return k8.l_2.a;
            }
            case 10: {
                n2_2 holder = (n2_2) this.receiver;
                p2.k0_2 it = (p2.k0_2) p1;
                // A null holder is tolerated, and the value is simply not stored.
                if (holder != null) {
                    holder.a.setValue(it);
                }
                return k8.l_2.a;
            }
            case 11: {
                g2 dragController = (g2) this.receiver;
                float changedDistance = (Float) p1;
                t0.b1_2 current = dragController.a;
                // Clamps the change so current stays between 0 and max, and returns the amount
                // actually applied. With current 80, max 100 and change 30, it returns 20 and
                // current becomes 100; with current 10 and change -25, it returns -10.
                float acc = current.g() + changedDistance;
                t0.b1_2 max = dragController.b;
                if (acc > max.g()) {
                    changedDistance = max.g() - current.g();
                } else if (acc < 0.0f) {
                    changedDistance = -current.g();
                }
                current.h(current.g() + changedDistance);
                return Float.valueOf(changedDistance);
            }
            case 12: {
                RemoteMemoryItemView state = (RemoteMemoryItemView) this.receiver;
                PersonalMemoryTombstone item = (PersonalMemoryTombstone) p1;
                item.getClass();
                // Matches a tombstone to the viewed item by itemKey, using y8.j.a for the
                // comparison; a null item fails at getClass.
                return Boolean.valueOf(y8.j.a(item.itemKey, state.itemKey));
            }
            case 13: {
                MemoryKind kind = (MemoryKind) this.receiver;
                PersonalMemoryAgentItem it = (PersonalMemoryAgentItem) p1;
                it.getClass();
                // True only for items of the receiver's kind whose scope is empty and whose source
                // is exactly "auto".
                return Boolean.valueOf(it.kind == kind && it.scope.length() == 0 && it.source.equals("auto"));
            }
            case 14: {
                l8.a_2 collection2 = (l8.a_2) this.receiver;
                // Substitutes "(this Collection)" when the collection contains itself, so
                // rendering it does not recurse without end.
                return p1 == collection2 ? "(this Collection)" : String.valueOf(p1);
            }
            case 15: {
                y0.b_2 map = (y0.b_2) this.receiver;
                Map.Entry entry = (Map.Entry) p1;
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Formats key=value with "(this Map)" in place of a self-reference on either side;
                // key "a" and value 1 give "a=1".
                StringBuilder appendable = sb.append(key == map ? "(this Map)" : String.valueOf(key));
                appendable.append('=');
                Object value2 = entry.getValue();
                return appendable.append(value2 == map ? "(this Map)" : String.valueOf(value2)).toString();
            }
            case 16: {
                Drawable drawable = (Drawable) this.receiver;
                o1.d_2 drawScope = (o1.d_2) p1;
                m1.o canvas = drawScope.A().i();
                // c() returns a long whose high and low 32 bits each hold float bits; these are
                // decoded and truncated to int as the right and bottom bounds, so 100.7 becomes
                // 100.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.c() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.c() & 4294967295L)));
                drawable.draw(m1.c_2.a(canvas));
                return k8.l_2.a;
            }
            case 17: {
                n0.b_2 node = (n0.b_2) this.receiver;
                j0.a_2 data = (j0.a_2) p1;
                node.w.h(data, e2.m_2.h(node, AndroidCompositionLocals_androidKt.b));
                return k8.l_2.a;
            }
            case 18: {
                j0.a_2 data = (j0.a_2) this.receiver;
                ((x8.l_2) p1).i(data);
                return k8.l_2.a;
            }
            case 19: {
                SwitchFunction switchFunction = (SwitchFunction) this.receiver;
                f2_2 traversedNode = (f2_2) p1;
                // On a matching node, the receiver function is applied to its u field and TRUE is
                // returned; any other node type is reported through a5.a_2.w with the message, and
                // the case returns null.
                if (traversedNode instanceof n0.a_2) {
                    switchFunction.i(((n0.a_2) traversedNode).u);
                    return Boolean.TRUE;
                }
                a5.a_2.w("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 20:
                return new d.d_2(9, (o0.c_2) this.receiver);
            case 21: {
                q0.p_2 handler = (q0.p_2) this.receiver;
                u2.h_2 newTransform = (u2.h_2) p1;
                handler.a(newTransform);
                return k8.l_2.a;
            }
            case 22: {
                q9.b_2 job = (q9.b_2) this.receiver;
                Throwable it = (Throwable) p1;
                // The Throwable is not used; job.f(null) runs whatever cause arrives.
                job.f(null);
                return k8.l_2.a;
            }
            case 23: {
                h0.x_2 animationTarget = (h0.x_2) this.receiver;
                t.e1_2 converter = t.d_2.j;
                t.i_2 animationResult = (t.i_2) p1;
                animationTarget.h(animationResult.e.getValue(), converter.b.i(animationResult.f));
                return k8.l_2.a;
            }
            case 24:
                return new d.d_2(10, (t.a1_2) this.receiver);
            case 25: {
                t0.y_2 target = (t0.y_2) this.receiver;
                target.z(p1);
                return k8.l_2.a;
            }
            case 26: {
                t1_2 recomposer = (t1_2) this.receiver;
                Throwable it = (Throwable) p1;
                // The received throwable becomes the cause, so it stays visible to whoever gets
                // the CancellationException.
                CancellationException cancellationWrapper = new CancellationException("Recomposer effect job completed");
                cancellationWrapper.initCause(it);
                // Under the lock on recomposer.b, with effect job c present, the state moves to
                // ShuttingDown, c receives the wrapper through b, q_3 is cleared and a completion
                // handler is attached. Without c, the wrapper is stored in d and the state goes
                // straight to ShutDown.
                synchronized (recomposer.b) {
                    i9.z0_2 effectJob = recomposer.c;
                    if (effectJob != null) {
                        l9.c0_2 stateFlow = recomposer.t;
                        t0.q1_2 shuttingDown = t0.q1_2.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.k(null, shuttingDown);
                        effectJob.b(cancellationWrapper);
                        recomposer.q_3 = null;
                        effectJob.n(new t.b1_2(2, recomposer, it));
                    } else {
                        recomposer.d = cancellationWrapper;
                        l9.c0_2 stateFlow = recomposer.t;
                        t0.q1_2 shutDown = t0.q1_2.ShutDown;
                        stateFlow.getClass();
                        stateFlow.k(null, shutDown);
                    }
                }
                return k8.l_2.a;
            }
            case 27: {
                q.k0_2 collector = (q.k0_2) this.receiver;
                // Values of type d1.c0_2 get d(4) called on them before reaching the collector;
                // all other values go straight to it.
                if (p1 instanceof d1.c0_2) {
                    ((d1.c0_2) p1).d(4);
                }
                collector.a(p1);
                return k8.l_2.a;
            }
            case 28: {
                t2.e_2 resolver = (t2.e_2) this.receiver;
                t2.q_2 spanConfig = (t2.q_2) p1;
                t2.k_2 fontWeight = spanConfig.b;
                int style = spanConfig.c;
                int synthesis = spanConfig.d;
                Object extra = spanConfig.e;
                // Resolves a copy of the span config with its first field set to null, keeping
                // weight, style, synthesis and extra, and returns g of the result.
                return resolver.a(new t2.q_2(null, fontWeight, style, synthesis, extra)).g;
            }
            default: {
                u2.h_2 thiz = (u2.h_2) this.receiver;
                u2.h_2 other = (u2.h_2) p1;
                // Builds one debug line per edit command, prefixed " > " when the command is the
                // receiver itself and three spaces otherwise; commit and composing commands show
                // only text length and cursor position, never the text.
                String message = thiz == other ? " > " : "   ";
                String description;
                if (other instanceof u2.a_2) {
                    StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
                    u2.a_2 commitTextCommand = (u2.a_2) other;
                    sb2.append(commitTextCommand.a.h.length());
                    sb2.append(", newCursorPosition=");
                    int newCursorPosition = commitTextCommand.b;
                    description = a0.b_2.q(sb2, newCursorPosition, ')');
                } else if (other instanceof u2.x_2) {
                    StringBuilder sb22 = new StringBuilder("SetComposingTextCommand(text.length=");
                    u2.x_2 setComposingTextCommand = (u2.x_2) other;
                    sb22.append(setComposingTextCommand.a.h.length());
                    sb22.append(", newCursorPosition=");
                    int newCursorPosition = setComposingTextCommand.b;
                    description = a0.b_2.q(sb22, newCursorPosition, ')');
                } else if (other instanceof u2.w_2) {
                    description = ((u2.w_2) other).toString();
                } else if (other instanceof u2.f_2) {
                    description = ((u2.f_2) other).toString();
                } else if (other instanceof u2.g_2) {
                    description = ((u2.g_2) other).toString();
                } else if (other instanceof u2.y_2) {
                    description = ((u2.y_2) other).toString();
                } else if (other instanceof u2.k_2) {
                    description = "FinishComposingTextCommand()";
                } else if (other instanceof u2.e_2) {
                    description = "DeleteAllCommand()";
                } else {
                    // Unrecognized command types are named by y8.t_2.a(...).b(), and "{anonymous
                    // EditCommand}" is used when that yields null.
                    String str = y8.t_2.a(other.getClass()).b();
                    if (str == null) {
                        str = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: ".concat(str);
                }
                return message.concat(description);
            }
        }
    }

    /**
     * @param switchId dispatch key
     * @param receiver implementation payload
     * @param ignored  not stored
     */
    public SwitchFunction(int switchId, Object receiver, Object ignored) {
        // The third argument is accepted but not stored, so this behaves like the two-argument
        // constructor.
        this.switchId = switchId;
        this.receiver = receiver;
    }
}

/*
 * Packs many small callbacks into one function object: the case index picks a branch in i, the two
 * captured values are cast to that branch's types, and the argument supplies the rest. Branches
 * place measured children at offsets, register listeners and bump counters, build and stream
 * request bodies through a buffered writer, restyle and draw text links, scroll the emoji grid,
 * and filter or format memory and language entries. Several branches return another object
 * carrying the same captured pair. The whole switch sits in one catch that rethrows whatever any
 * branch throws, unchanged.
 */
package app.lambdas;

import app.lambdas.h1_2;
import app.lambdas.i0_2;
import app.lambdas.i1_2;
import app.lambdas.s0_2;
import app.lambdas.t0_2;
import app.lambdas.u0_2;

import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;
import com.posthog.internal.PostHogBatchEvent;
import com.posthog.internal.PostHogFlagsRequest;

import app.ime.ui.AlternatePopupState;
import app.memory.AppSettings2;
import app.memory.ConvertConfigDocument;
import app.memory.Language;
import app.memory.MemoryKind;
import app.memory.PersonalMemoryAgentItem;
import app.memory.PointerTrackerFactory;

import app.ui2.m2_2;
import app.ui2.n2_2;

import app.settings.f5_2;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Function object whose behaviour is selected by {@code caseIndex};
 * {@code capturedA} and {@code capturedB} hold the captured values.
 */
public final class SwitchLambda implements x8.l_2 {

    /**
     * Set once at construction; values 0 through 28 select a named case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;

    /**
     * Always builds the link-style branch (case 14), storing the range in the first slot and the
     * link state in the second.
     */
    public SwitchLambda(n2_2 controller, p2.e_2 range, h0.g1_2 linkState) {
        caseIndex = 14;
        this.capturedA = range;
        this.capturedB = linkState;
    }

    public SwitchLambda(int caseIndex, Object capturedA, Object capturedB, String url) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    public SwitchLambda(int caseIndex, Object capturedA, Object capturedB) { this.caseIndex = caseIndex; this.capturedA = capturedA; this.capturedB = capturedB; }

    @Override
    public final Object i(Object arg) {
        try {
            // Each branch casts the captured values and the argument to its own types, so pairing
            // an index with objects of other types fails with ClassCastException when i runs.
            switch (this.caseIndex) {
                case 0: {
                    s0_2 offsetNode = (s0_2) this.capturedA;
                    c2.x0_2 placeable = (c2.x0_2) this.capturedB;
                    c2.w0_2 scope = (c2.w0_2) arg;
                    // When w is set the child goes through c2.w0_2.k, otherwise through scope.f
                    // with a zero last argument; in both paths u and v are first converted by
                    // scope.J.
                    if (offsetNode.w) {
                        c2.w0_2.k(scope, placeable, scope.J(offsetNode.u), scope.J(offsetNode.v));
                    } else {
                        scope.f(placeable, scope.J(offsetNode.u), scope.J(offsetNode.v), 0.0F);
                    }
                    return k8.l_2.a;
                }
                case 1: {
                    t0_2 offsetNode = (t0_2) this.capturedA;
                    c2.x0_2 placeable = (c2.x0_2) this.capturedB;
                    c2.w0_2 scope = (c2.w0_2) arg;
                    // The packed offset keeps x in the high 32 bits and y in the low 32 bits, e.g.
                    // (5L << 32) | 7 splits into x = 5 and y = 7.
                    long offset = ((b3.j) offsetNode.u.i(scope)).a;
                    if (offsetNode.v) {
                        c2.w0_2.m(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                    } else {
                        c2.w0_2.q(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                    }
                    return k8.l_2.a;
                }
                case 2: {
                    u0_2 paddingNode = (u0_2) this.capturedA;
                    c2.x0_2 placeable = (c2.x0_2) this.capturedB;
                    c2.w0_2 scope = (c2.w0_2) arg;
                    // Same two placement paths as case 0, chosen here by the y flag of the padding
                    // node instead of w.
                    if (paddingNode.y) {
                        c2.w0_2.k(scope, placeable, scope.J(paddingNode.u), scope.J(paddingNode.v));
                    } else {
                        scope.f(placeable, scope.J(paddingNode.u), scope.J(paddingNode.v), 0.0F);
                    }
                    return k8.l_2.a;
                }
                case 3: {
                    i1_2 insetsHolder = (i1_2) this.capturedA;
                    View view = (View) this.capturedB;
                    i0_2 insetsListener = insetsHolder.u;
                    // The first registration attaches the listener to the view
                    if (insetsHolder.t == 0) {
                        r3.k_2.f(view, insetsListener);
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(insetsListener);
                        r3.r_2.e(view, insetsListener);
                    }
                    // The count grows on every call, the first included, so after three calls it
                    // reads 3 and the listener was attached only during the call that found it at
                    // 0.
                    insetsHolder.t++;
                    return new h1_2(0, insetsHolder, view);
                }
                case 4: {
                    // Builds the log upload body and sends it
                    a8.h0_2 api = (a8.h0_2) this.capturedA;
                    k8.i_2 resourceAttributes = (k8.i_2) this.capturedB;
                    List logs = (List) arg;
                    Map baseAttributes = (Map) resourceAttributes.getValue();
                    t7.g_2 config = api.a;
                    String sdkName = config.y;
                    String sdkVersion = config.z;
                    // Base attributes are copied first and the two sdk keys are written after
                    // them, so any base entry with the same key is replaced.
                    LinkedHashMap resource = new LinkedHashMap<>();
                    resource.putAll(baseAttributes);
                    resource.put("telemetry.sdk.name", sdkName);
                    resource.put("telemetry.sdk.version", sdkVersion);
                    ArrayList logRecords = new ArrayList<>(l8.m_2.B0(logs));
                    for (Object item : logs) {
                        e8.a_2 log = (e8.a_2) item;
                        e8.b_2 severity = log.b;
                        Collection featureFlags = log.j_2;
                        LinkedHashMap logAttributes = new LinkedHashMap<>();
                        String distinctId = log.g;
                        // Each optional field is added only when non-null, so an absent value
                        // leaves no key at all rather than a null entry.
                        if (distinctId != null) {
                            logAttributes.put("posthogDistinctId", distinctId);
                        }
                        String sessionId = log.h;
                        if (sessionId != null) {
                            logAttributes.put("sessionId", sessionId);
                        }
                        String screenName = log.i;
                        if (screenName != null) {
                            logAttributes.put("screen.name", screenName);
                        }
                        String appState = log.k;
                        if (appState != null) {
                            logAttributes.put("app.state", appState);
                        }
                        // An empty feature flag collection adds no key; a non-empty one is stored
                        // as the collection itself.
                        if (!featureFlags.isEmpty()) {
                            logAttributes.put("feature_flags", featureFlags);
                        }
                        // Custom attributes from log.c are merged last and override the fixed keys
                        // above on a name clash, e.g. a custom "sessionId" replaces the value
                        // taken from log.h.
                        logAttributes.putAll(log.c);
                        Map logRecord = new LinkedHashMap<>();
                        logRecord.put("timeUnixNano", log.l);
                        logRecord.put("observedTimeUnixNano", log.m);
                        logRecord.put("severityNumber", severity.g);
                        logRecord.put("severityText", severity.h);
                        logRecord.put("body", Collections.singletonMap("stringValue", log.a));
                        // A record with no attributes at all leaves the "attributes" key out
                        // instead of sending an empty value.
                        if (!logAttributes.isEmpty()) {
                            logRecord.put("attributes", a.a_2.O(logAttributes));
                        }
                        String traceId = log.d;
                        if (traceId != null) {
                            logRecord.put("traceId", traceId);
                        }
                        String spanId = log.e;
                        if (spanId != null) {
                            logRecord.put("spanId", spanId);
                        }
                        Number flags = log.f;
                        if (flags != null) {
                            // flags is narrowed to an int, so only its intValue reaches the
                            // record.
                            logRecord.put("flags", flags.intValue());
                        }
                        logRecords.add(logRecord);
                    }
                    // Nesting built here: "resourceLogs" wraps an entry holding "resource" and
                    // "scopeLogs", and "scopeLogs" holds "scope" (the sdk name and version)
                    // together with "logRecords"; both two-slot arrays are filled before use.
                    k8.e_2[] resourceLog = new k8.e_2[2];
                    resourceLog[0] = new k8.e_2("resource", Collections.singletonMap("attributes", a.a_2.O(resource)));
                    k8.e_2[] scopeLog = new k8.e_2[2];
                    Map scope = l8.x_2.X(new k8.e_2("name", sdkName), new k8.e_2("version", sdkVersion));
                    scopeLog[0] = new k8.e_2("scope", scope);
                    scopeLog[1] = new k8.e_2("logRecords", logRecords);
                    resourceLog[1] = new k8.e_2("scopeLogs", z9.l_2.U(l8.x_2.X(scopeLog)));
                    Map data = Collections.singletonMap("resourceLogs", z9.l_2.U(l8.x_2.X(resourceLog)));
                    // The token from config.t travels as a query parameter on the base address
                    // returned by api.f.
                    String url = api.f() + "/i/v1/logs?token=" + config.t;
                    // api.g gets the url and a case 5 SwitchLambda that will stream data, and
                    // api.d runs whatever api.g returns.
                    api.d(api.g(url, new SwitchLambda(5, api, data, url)));
                    return k8.l_2.a;
                }
                case 5: {
                    a8.h0_2 api = (a8.h0_2) this.capturedA;
                    Map data = (Map) this.capturedB;
                    OutputStream outputStream = (OutputStream) arg;
                    a8.h1_2 serializer = api.a.b();
                    Charset utf8 = g9.a_2.a;
                    // Output goes through an 8192-character buffer in the charset from g9.a_2.a,
                    // wrapped around the stream handed in by the caller.
                    Writer writer = new BufferedWriter(new OutputStreamWriter(outputStream, utf8), 8192);
                    serializer.a.g(data, new a8.f0_2().b, writer);
                    // The flush pushes the buffered tail into the stream; the writer is not
                    // closed, so the caller's stream stays open after writing.
                    writer.flush();
                    return k8.l_2.a;
                }
                case 6: {
                    PostHogBatchEvent batchEvent = (PostHogBatchEvent) this.capturedA;
                    a8.h0_2 api = (a8.h0_2) this.capturedB;
                    OutputStream outputStream = (OutputStream) arg;
                    // sentAt is stamped from api.a.I just before serialization, so the body
                    // carries the time of writing rather than the time of batching.
                    batchEvent.setSentAt(api.a.I.b());
                    a8.h1_2 serializer = api.a.b();
                    Charset utf8 = g9.a_2.a;
                    Writer writer = new BufferedWriter(new OutputStreamWriter(outputStream, utf8), 8192);
                    serializer.a.g(batchEvent, new a8.b0_2().b, writer);
                    writer.flush();
                    return k8.l_2.a;
                }
                case 7: {
                    a8.h0_2 api = (a8.h0_2) this.capturedA;
                    List events = (List) this.capturedB;
                    OutputStream outputStream = (OutputStream) arg;
                    a8.h1_2 serializer = api.a.b();
                    Charset utf8 = g9.a_2.a;
                    Writer writer = new BufferedWriter(new OutputStreamWriter(outputStream, utf8), 8192);
                    serializer.a.g(events, new a8.g0_2().b, writer);
                    writer.flush();
                    return k8.l_2.a;
                }
                case 8: {
                    a8.h0_2 api = (a8.h0_2) this.capturedA;
                    PostHogFlagsRequest flagsRequest = (PostHogFlagsRequest) this.capturedB;
                    OutputStream outputStream = (OutputStream) arg;
                    a8.h1_2 serializer = api.a.b();
                    Charset utf8 = g9.a_2.a;
                    Writer writer = new BufferedWriter(new OutputStreamWriter(outputStream, utf8), 8192);
                    serializer.a.g(flagsRequest, new a8.d0_2().b, writer);
                    writer.flush();
                    return k8.l_2.a;
                }
                case 9: {
                    d0.i0_2 holder = (d0.i0_2) this.capturedA;
                    // The captured value is passed to holder.i first, and the returned object then
                    // carries the same holder and value.
                    holder.i.i(this.capturedB);
                    return new h1_2(1, holder, this.capturedB);
                }
                case 10: {
                    c1.g_2 registry = (c1.g_2) this.capturedA;
                    c1.e_2 entry = (c1.e_2) this.capturedB;
                    Map restored = (Map) arg;
                    // The restored map arrives as the argument, while the registry and entry come
                    // from the captured slots.
                    return new d0.i0_2(registry, restored, entry);
                }
                case 11: {
                    u2.z_2 previous = (u2.z_2) this.capturedA;
                    x8.l_2 listener = (x8.l_2) this.capturedB;
                    u2.z_2 current = (u2.z_2) arg;
                    // The listener is called only when the new value differs from the captured one
                    // by equals; an equal value produces no call.
                    if (!previous.equals(current)) {
                        listener.i(current);
                    }
                    return k8.l_2.a;
                }
                case 12: {
                    List placeables = (List) this.capturedA;
                    h0.h1_2 measureResult = (h0.h1_2) this.capturedB;
                    c2.w0_2 scope = (c2.w0_2) arg;
                    ArrayList visible = h0.a1_2.k(placeables, measureResult.a);
                    // A null result from h0.a1_2.k places nothing; a null offset supplier places
                    // the child at 0L, which is x = 0 and y = 0 in the packed form.
                    if (visible != null) {
                        int size = visible.size();
                        for (int index = 0; index < size; index++) {
                            k8.e_2 entry = (k8.e_2) visible.get(index);
                            c2.x0_2 placeable = (c2.x0_2) entry.g;
                            x8.a_2 offset = (x8.a_2) entry.h;
                            c2.w0_2.j(scope, placeable, offset != null ? ((b3.j) offset.a()).a : 0L);
                        }
                    }
                    return k8.l_2.a;
                }
                case 13: {
                    n2_2 controller = (n2_2) this.capturedA;
                    x8.l_2 callback = (x8.l_2) this.capturedB;
                    // The callback is appended to controller.c, and the returned object keeps the
                    // same controller and callback.
                    controller.c.add(callback);
                    return new h1_2(4, controller, callback);
                }
                case 14: {
                    // Applies the link's style for its current focus, hover and press state
                    p2.e_2 range = (p2.e_2) this.capturedA;
                    // Bit 0 of the flags selects the b style, bit 1 the c style and bit 2 the d
                    // style of link.b(); each bit is read again through g().
                    t0.c1_2 interactionFlags = ((h0.g1_2) this.capturedB).b;
                    h0.n1_2 result = (h0.n1_2) arg;
                    p2.m_2 link = (p2.m_2) range.a;
                    p2.l0_2 linkStyles = link.b();
                    p2.f0_2 baseStyle = linkStyles != null ? linkStyles.a : null;
                    p2.l0_2 focusedStyles;
                    p2.f0_2 focusedStyle;
                    // Styles stack in order: base, then b merged onto it, then c, then d. With
                    // flags 5 the result is base.c(b), then .c(null), then .c(d); with flags 0 and
                    // no base style every step stays null.
                    if ((interactionFlags.g() & 1) != 0 && (focusedStyles = link.b()) != null) {
                        focusedStyle = focusedStyles.b;
                    } else {
                        focusedStyle = null;
                    }
                    if (baseStyle != null) {
                        focusedStyle = baseStyle.c(focusedStyle);
                    }
                    p2.l0_2 hoveredStyles;
                    p2.f0_2 hoveredStyle;
                    if ((2 & interactionFlags.g()) != 0 && (hoveredStyles = link.b()) != null) {
                        hoveredStyle = hoveredStyles.c;
                    } else {
                        hoveredStyle = null;
                    }
                    if (focusedStyle != null) {
                        hoveredStyle = focusedStyle.c(hoveredStyle);
                    }
                    p2.f0_2 pressedStyle = null;
                    if ((interactionFlags.g() & 4) != 0) {
                        p2.l0_2 pressedStyles = link.b();
                        if (pressedStyles != null) {
                            pressedStyle = pressedStyles.d;
                        }
                    }
                    // With no earlier layer, the pressed style alone, possibly null, is the
                    // resolved style.
                    Object resolvedStyle = hoveredStyle != null ? hoveredStyle.c(pressedStyle) : pressedStyle;
                    y8.o styleRef = new y8.o(0);
                    p2.g_2 text = result.a;
                    // Each annotation is passed through transform and then rebuilt from the start,
                    // end, item and tag it returns, so the range, the item and the tag may all
                    // change.
                    c0.o transform = new c0.o(styleRef, range, resolvedStyle, 4);
                    p2.d_2 builder = new p2.d_2(text);
                    ArrayList annotations = builder.i;
                    int size = annotations.size();
                    for (int index = 0; index < size; index++) {
                        p2.e_2 updated = (p2.e_2) transform.i(((p2.c_2) annotations.get(index)).a(Integer.MIN_VALUE));
                        Object item = updated.a;
                        int start = updated.b;
                        int end = updated.c;
                        String tag = updated.d;
                        annotations.set(index, new p2.c_2(start, end, item, tag));
                    }
                    // The rebuilt text is stored in result.b; result.a itself is not modified.
                    result.b = builder.e();
                    return k8.l_2.a;
                }
                case 15: {
                    // Draws the link's range path, moved to the origin of its bounds
                    n2_2 controller = (n2_2) this.capturedA;
                    p2.e_2 range = (p2.e_2) this.capturedB;
                    m1.e0_2 drawScope = (m1.e0_2) arg;
                    p2.g_2 text = controller.b;
                    t0.f1_2 layoutState = controller.a;
                    p2.k0_2 layout = (p2.k0_2) layoutState.getValue();
                    p2.j0_2 layoutInput;
                    p2.g_2 layoutText;
                    if (layout != null && (layoutInput = layout.a) != null) {
                        layoutText = layoutInput.a;
                    } else {
                        layoutText = null;
                    }
                    m1.h_2 linkPath;
                    // Drawing proceeds only when y8.j.a accepts the controller's text against the
                    // text of the current layout input; with no layout, or a null range from
                    // n2_2.c, nothing is drawn.
                    if (y8.j.a(text, layoutText)) {
                        p2.k0_2 currentLayout = (p2.k0_2) layoutState.getValue();
                        if (currentLayout != null) {
                            p2.o paragraph = currentLayout.b;
                            p2.e_2 clampedRange = n2_2.c(range, currentLayout);
                            if (clampedRange != null) {
                                int end = clampedRange.c;
                                int start = clampedRange.b;
                                linkPath = currentLayout.i(start, end);
                                l1.c_2 startBounds = currentLayout.b(start);
                                int last = end - 1;
                                l1.c_2 endBounds = currentLayout.b(last);
                                // When paragraph.d gives the same value for the first and last
                                // character, left is the smaller x of their two bounds; otherwise
                                // left is 0.
                                float left = paragraph.d(start) == paragraph.d(last) ? Math.min(endBounds.a, startBounds.a) : 0.0F;
                                float top = startBounds.b;
                                // XOR with 0x8000000080000000L flips the sign bit of both packed
                                // floats, so the translation is (-left, -top): left 10 and top 20
                                // move the path by (-10, -20).
                                long translation = ((long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L;
                                Matrix matrix = linkPath.d;
                                // An existing matrix is reset rather than replaced, so no earlier
                                // translation adds to this one.
                                if (matrix == null) {
                                    linkPath.d = new Matrix();
                                } else {
                                    matrix.reset();
                                }
                                Matrix translateMatrix = linkPath.d;
                                translateMatrix.setTranslate(Float.intBitsToFloat((int) (translation >> 32)),
                                        Float.intBitsToFloat((int) (translation & 0xffffffffL)));
                                Path androidPath = linkPath.a;
                                // The Android path is transformed in place, so linkPath itself now
                                // holds the shifted outline.
                                androidPath.transform(linkPath.d);
                            } else {
                                linkPath = null;
                            }
                        } else {
                            linkPath = null;
                        }
                    } else {
                        linkPath = null;
                    }
                    if (linkPath != null) {
                        m2_2 shape = new m2_2(linkPath);
                        drawScope.k(shape);
                        drawScope.d(true);
                    }
                    return k8.l_2.a;
                }
                case 16: {
                    List fixedPlaceables = (List) this.capturedA;
                    List lazyPlaceables = (List) this.capturedB;
                    c2.w0_2 scope = (c2.w0_2) arg;
                    // Fixed entries carry a packed offset directly in h, while lazy entries carry
                    // a supplier that may be null, which places that child at 0L.
                    if (fixedPlaceables != null) {
                        int size = fixedPlaceables.size();
                        for (int index = 0; index < size; index++) {
                            k8.e_2 entry = (k8.e_2) fixedPlaceables.get(index);
                            c2.w0_2.j(scope, (c2.x0_2) entry.g, ((b3.j) entry.h).a);
                        }
                    }
                    if (lazyPlaceables != null) {
                        int size = lazyPlaceables.size();
                        for (int index = 0; index < size; index++) {
                            k8.e_2 entry = (k8.e_2) lazyPlaceables.get(index);
                            c2.x0_2 placeable = (c2.x0_2) entry.g;
                            x8.a_2 offset = (x8.a_2) entry.h;
                            c2.w0_2.j(scope, placeable, offset != null ? ((b3.j) offset.a()).a : 0L);
                        }
                    }
                    return k8.l_2.a;
                }
                case 17: {
                    i4.x_2 emojiView = (i4.x_2) this.capturedA;
                    GridLayoutManager gridManager = (GridLayoutManager) this.capturedB;
                    int groupIndex = (Integer) arg;
                    f9.n_2 emojiPickerItems = emojiView.o;
                    // A missing item list or recent group stops the call by throwing through
                    // y8.j.f with the field name.
                    if (emojiPickerItems == null) {
                        y8.j.f("emojiPickerItems");
                        throw null;
                    }
                    // position is the sum of b() over the groups that l8.l_2.W0 yields for
                    // groupIndex; groups of sizes 3 and 5 give 8.
                    Iterator groups = l8.l_2.W0((List) emojiPickerItems.h, groupIndex).iterator();
                    int position = 0;
                    while (groups.hasNext()) {
                        position += ((i4.d0_2) groups.next()).b();
                    }
                    f9.n_2 currentItems = emojiView.o;
                    if (currentItems == null) {
                        y8.j.f("emojiPickerItems");
                        throw null;
                    }
                    i4.d0_2 recentItemGroup = emojiView.n;
                    if (recentItemGroup == null) {
                        y8.j.f("recentItemGroup");
                        throw null;
                    }
                    // When position equals the g value that currentItems.e returns for the recent
                    // group, i9.a0_2.t is also called with an i4.u_2 over emojiView.j_2.
                    if (position == currentItems.e(recentItemGroup).g) {
                        i9.a0_2.t(emojiView.j_2, null, new i4.u_2(emojiView, null, 2), 3);
                    }
                    // The target position is stored with offset 0, and any pending saved state has
                    // g set to -1 before g0 runs and the view is invalidated.
                    gridManager.w = position;
                    gridManager.x = 0;
                    z4.u_2 pendingSavedState = gridManager.y;
                    if (pendingSavedState != null) {
                        pendingSavedState.g = -1;
                    }
                    gridManager.g0();
                    emojiView.invalidate();
                    return k8.l_2.a;
                }
                case 18: {
                    x8.l_2 onText = (x8.l_2) this.capturedA;
                    x8.a_2 fallback = (x8.a_2) this.capturedB;
                    String text = (String) arg;
                    // onText receives the string when present; otherwise fallback runs and the
                    // string is not used.
                    if (onText != null) {
                        onText.i(text);
                    } else {
                        fallback.a();
                    }
                    return k8.l_2.a;
                }
                case 19: {
                    AppSettings2 appSettings = (AppSettings2) this.capturedA;
                    x8.a_2 onChanged = (x8.a_2) this.capturedB;
                    // Consent is stored before onChanged runs, so the callback sees the new
                    // setting.
                    appSettings.setAnalyticsConsent((Boolean) arg);
                    onChanged.a();
                    return k8.l_2.a;
                }
                case 20: {
                    t0.x0_2 layoutResult = (t0.x0_2) this.capturedA;
                    t0.c1_2 version = (t0.c1_2) this.capturedB;
                    p2.k0_2 newLayout = (p2.k0_2) arg;
                    layoutResult.setValue(newLayout);
                    // The version counter is raised on every new layout, including one equal to
                    // the previous value.
                    version.h(version.g() + 1);
                    return k8.l_2.a;
                }
                case 21: {
                    j9.d_2 dispatcher = (j9.d_2) this.capturedA;
                    b4.c_2 pendingBlock = (b4.c_2) this.capturedB;
                    // Only the captured block is removed from dispatcher.i; nothing else pending
                    // there is affected.
                    dispatcher.i.removeCallbacks(pendingBlock);
                    return k8.l_2.a;
                }
                case 22: {
                    String primaryLanguageId = (String) this.capturedA;
                    ConvertConfigDocument document = (ConvertConfigDocument) this.capturedB;
                    String id = (String) arg;
                    // The primary id gets "PRIMARY" and any other id "ENABLED", e.g. primary "en"
                    // and id "en" with promptName "English" give "- [PRIMARY] English", and an id
                    // with no matching language gives "- [ENABLED] xx".
                    String status = id.equals(primaryLanguageId) ? "PRIMARY" : "ENABLED";
                    Language language = null;
                    Iterator languages = document.languages.iterator();
                    while (languages.hasNext()) {
                        Object candidate = languages.next();
                        if (((Language) candidate).id.equals(id)) {
                            language = (Language) candidate;
                            break;
                        }
                    }
                    return "- [" + status + "] " + (language != null ? language.promptName : id);
                }
                case 23: {
                    MemoryKind kind = (MemoryKind) this.capturedA;
                    String replacementOfItemId = (String) this.capturedB;
                    PersonalMemoryAgentItem item = (PersonalMemoryAgentItem) arg;
                    // True only for items of the captured kind, with an empty scope, with source
                    // "auto", and whose id y8.j.a does not match the replaced item's id.
                    return item.kind == kind && item.scope.length() == 0 && item.source.equals("auto")
                            && !y8.j.a(item.id, replacementOfItemId);
                }
                case 24: {
                    AlternatePopupState state = (AlternatePopupState) this.capturedA;
                    l1.c_2 anchorBounds = (l1.c_2) this.capturedB;
                    b3.c_2 density = (b3.c_2) arg;
                    // x is (popupLeftInWindowPx minus anchorBounds.a) passed through a9.a_2.R,
                    // packed into the high 32 bits, and the low 32 bits hold density.J(-54); left
                    // 300 and anchor 120 give 180 in the high half.
                    long packed = (long) a9.a_2.R(state.popupLeftInWindowPx - anchorBounds.a) << 32 | density.J(-54) & 0xffffffffL;
                    return new b3.j(packed);
                }
                case 25: {
                    UnimeTypeImeService service = (UnimeTypeImeService) this.capturedA;
                    PointerTrackerFactory trackerFactory = (PointerTrackerFactory) this.capturedB;
                    return new h1_2(5, service, trackerFactory);
                }
                case 26: {
                    x8.a_2 onDismiss = (x8.a_2) this.capturedA;
                    x8.a_2 shouldClose = (x8.a_2) this.capturedB;
                    k0.g_2 target = (k0.g_2) arg;
                    onDismiss.a();
                    // onDismiss always runs first; the target is closed when shouldClose is null
                    // or returns true.
                    if (shouldClose != null ? ((Boolean) shouldClose.a()).booleanValue() : true) {
                        target.close();
                    }
                    return k8.l_2.a;
                }
                case 27: {
                    t.d0_2 state = (t.d0_2) this.capturedA;
                    t.b0_2 entry = (t.b0_2) this.capturedB;
                    // The entry is added through state.a before the flag in state.b is set to
                    // true.
                    state.a.c(entry);
                    state.b.setValue(Boolean.TRUE);
                    return new h1_2(7, state, entry);
                }
                case 28: {
                    i9.x_2 coroutineScope = (i9.x_2) this.capturedA;
                    t.a1_2 node = (t.a1_2) this.capturedB;
                    // The launch call does not wait for its work, and a new f5_2 is returned right
                    // away.
                    i9.a0_2.t(coroutineScope, null, new t.z0_2(node, null), 1);
                    return new f5_2();
                }
                // Catches every index not listed above, adding the child to the parent's j_2
                // collection.
                default: {
                    t.a1_2 parent = (t.a1_2) this.capturedA;
                    t.a1_2 child = (t.a1_2) this.capturedB;
                    parent.j_2.add(child);
                    return new h1_2(8, parent, child);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked exceptions from the writers included, leaves i as the same
            // object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates, and the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

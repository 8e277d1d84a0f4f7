/*
 * Builds an annotated text layout from a paragraph and renders a clickable area for each non-empty
 * entry in it. The constructor passes every range of a p2.d_2 builder through ComposeLambda(0),
 * which adds a duplicate entry for ranges that carry span styles, then stores the rebuilt text in
 * layout. renderItems walks those entries and, for styled ones, gathers interaction flags and span
 * styles as keys for renderRow. Both render methods keep remembered slots read with composer.O and
 * filled with composer.j0 on the empty sentinel, and end by registering a restart scope.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SuggestionPanel {
    public p2.g_2 layout;
    public final d1.u_2 dragState;
    /**
     * holder starts as a state holding null.
     */
    public final t0.f1_2 holder = t0.b_2.t(null);

    public SuggestionPanel(p2.g_2 paragraph) {
        ComposeLambda transform = new ComposeLambda(0);
        p2.d_2 builder = new p2.d_2(paragraph);
        ArrayList ranges = builder.i;
        ArrayList result = new ArrayList<>(ranges.size());
        int rangeCount = ranges.size();
        for (int index = 0; index < rangeCount; index++) {
            // a(Integer.MIN_VALUE) turns each builder range into a p2.e_2 for the lambda; its one
            // or two results are converted back into p2.c_2 ranges in the same order.
            List items = (List) transform.i(((p2.c_2) ranges.get(index)).a(Integer.MIN_VALUE));
            ArrayList destination = new ArrayList<>(items.size());
            int itemCount = items.size();
            for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                p2.e_2 item = (p2.e_2) items.get(itemIndex);
                destination.add(new p2.c_2(item.b, item.c, item.a, item.d));
            }
            // Results of every range accumulate in result, so after the loop it holds the original
            // ranges and any styled duplicates, in range order.
            l8.q_2.D0(destination, result);
        }
        // The builder's own list is cleared and refilled before builder.e() builds the layout, so
        // the layout sees only the expanded ranges.
        ranges.clear();
        ranges.addAll(result);
        this.layout = builder.e();
        this.dragState = new d1.u_2();
    }

    // Cuts the range off at the end of the last line; null when it starts past that end.
    public static p2.e_2 clampEntry(p2.e_2 entry, p2.k0_2 layoutResult) {
        p2.o lines = layoutResult.b;
        // Example: when the computed threshold is 20, an entry from 5 to 30 becomes 5 to 20, one
        // from 5 to 12 keeps its end, and one starting at 20 or later gives null.
        int thresholdStart = lines.c(lines.f - 1, false);
        if (entry.b < thresholdStart) {
            return p2.e_2.a(entry, null, Math.min(entry.c, thresholdStart), 11);
        }
        return null;
    }

    public final void renderItems(int changed, t0.r_2 composer) {
        composer.a0(1154651354);
        // Bit 4 marks this panel as changed since the last composition and 2 as unchanged; R then
        // decides whether the body runs or composer.U() skips it.
        int dirty = (composer.h(this) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            f2.a1_2 current = (f2.a1_2) composer.j(f2.q1_2.r);
            p2.g_2 text = this.layout;
            // Fetches the layout's entries using the full text length; empty ranges (start equal
            // to end) open and close a group with nothing in it.
            List items = text.a(text.h.length());
            int size = items.size();
            for (int index = 0; index < size; index++) {
                p2.e_2 line = (p2.e_2) items.get(index);
                int start = line.b;
                Object payload = line.a;
                if (start != line.c) {
                    composer.Z(725478935);
                    // The interaction source is created once and reused across recompositions
                    // because the stored slot is returned on later reads.
                    Object remembered = composer.O();
                    t0.t0_2 empty = t0.n_2.a;
                    if (remembered == empty) {
                        remembered = new y.g_2();
                        composer.j0(remembered);
                    }
                    y.g_2 interactionSource = (y.g_2) remembered;
                    a0.r0_2 graphicsBlock = new a0.r0_2(15, this, line);
                    f1.q_2 modifier = androidx.compose.ui.graphics.a_2.a(f1.n_2.a, graphicsBlock);
                    Object properties = composer.O();
                    if (properties == empty) {
                        properties = new ComposeLambda(1);
                        composer.j0(properties);
                    }
                    f1.q_2 modifier2 = androidx.compose.foundation.a_2.g(m2.l_2.a(modifier, (x8.l_2) properties)
                            .e(new EntryModifier(new EntryAction(0, this, line))), interactionSource);
                    f1.q_2 modifier3 = y1.q_2.f(modifier2, y1.q_2.c);
                    // The click lambda is rebuilt when this panel, the line or the value read
                    // through composer.j at the top changes, and reused otherwise.
                    boolean invalid = composer.h(this) | composer.f(line) | composer.h(current);
                    Object onClick = composer.O();
                    if (invalid || onClick == empty) {
                        onClick = new d0.j0_2(this, line, current, 4);
                        composer.j0(onClick);
                    }
                    a0.p_2.a(androidx.compose.foundation.a_2.e(modifier3, interactionSource, (x8.a_2) onClick), composer, 0);
                    p2.m_2 spanHolder = (p2.m_2) payload;
                    p2.l0_2 spans = spanHolder.b();
                    // Only entries whose spans set at least one of a, b, c or d get the extra
                    // group that tracks interactions and draws a styled row.
                    if (spans != null && (spans.a != null || spans.b != null || spans.c != null || spans.d != null)) {
                        composer.Z(726303039);
                        Object rememberedFlags = composer.O();
                        if (rememberedFlags == empty) {
                            rememberedFlags = new InteractionFlags(interactionSource);
                            composer.j0(rememberedFlags);
                        }
                        InteractionFlags segments = (InteractionFlags) rememberedFlags;
                        Object effect = composer.O();
                        if (effect == empty) {
                            effect = new c0.v_2(segments, null, 3);
                            composer.j0(effect);
                        }
                        t0.b_2.h(k8.l_2.a, composer, (x8.p_2) effect);
                        t0.c1_2 state = segments.holder;
                        t0.c1_2 state2 = segments.holder;
                        // Interaction bits 2, 1 and 4 of the remembered state
                        Boolean flag2 = (state.g() & 2) != 0;
                        Boolean flag1 = (state2.g() & 1) != 0;
                        Boolean flag4 = (state2.g() & 4) != 0;
                        p2.l0_2 spans1 = spanHolder.b();
                        p2.f0_2 style1 = spans1 != null ? spans1.a : null;
                        p2.l0_2 spans2 = spanHolder.b();
                        p2.f0_2 style2 = spans2 != null ? spans2.b : null;
                        p2.l0_2 spans3 = spanHolder.b();
                        p2.f0_2 style3 = spans3 != null ? spans3.c : null;
                        p2.l0_2 spans4 = spanHolder.b();
                        p2.f0_2 style4 = spans4 != null ? spans4.d : null;
                        // keys changes whenever an interaction bit or one of the four span styles
                        // changes, which is what makes renderRow's effect restart.
                        Object[] keys = {flag2, flag1, flag4, style1, style2, style3, style4};
                        boolean invalid2 = composer.h(this) | composer.f(line);
                        Object update = composer.O();
                        if (invalid2 || update == empty) {
                            update = new a0.r0_2(this, line, segments);
                            composer.j0(update);
                        }
                        // dirty << 6 moves this panel's changed bits into the 0x380 slot renderRow
                        // reads for its own receiver; with dirty 4 the result is 256.
                        renderRow(keys, (x8.l_2) update, composer, dirty << 6 & 0x380);
                        // Each composer.Z group opened here is closed by a matching
                        // composer.p(false) on every branch; dropping one leaves the groups
                        // unbalanced.
                        composer.p(false);
                    } else {
                        composer.Z(728331710);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.Z(728345598);
                    composer.p(false);
                }
            }
        } else {
            composer.U();
        }
        t0.p1_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart scope gets an a0.m1_2 carrying changed and this, so the scope can rerun
            // this method with the same flags.
            restartScope.d = new a0.m1_2(changed, 8, this);
        }
    }

    public final void renderRow(Object[] args, x8.l_2 content, t0.r_2 composer, int changed) {
        composer.a0(-2083052099);
        int dirty;
        // Bits 0x30 hold content's state and 0x180 this panel's; each is asked of the composer
        // only when the caller left them at zero.
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(content) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(this) ? 256 : 128) : dirty;
        Integer argCount = args.length;
        composer.V(-358305778, argCount, null, 0);
        // Inside a group keyed by the argument count, any changed argument or a changed length
        // sets bit 4.
        int dirty3 = dirty2 | (composer.d(args.length) ? 4 : 0);
        for (Object element : args) {
            dirty3 |= composer.h(element) ? 4 : 0;
        }
        composer.p(false);
        // With no argument bits set, the arguments count as unchanged (2).
        if ((dirty3 & 0xe) == 0) {
            dirty3 |= 2;
        }
        // 0x93 keeps bits 0, 1, 4 and 7; the body is skipped only when the result is 146, meaning
        // args, content and this all unchanged and bit 0 clear.
        if (composer.R(dirty3 & 1, (dirty3 & 0x93) != 146)) {
            ArrayList list = new ArrayList<>(2);
            list.add(content);
            if (args.length > 0) {
                list.ensureCapacity(list.size() + args.length);
                Collections.addAll(list, args);
            }
            // keys puts content first, then the arguments; seven arguments give eight keys.
            Object[] keys = list.toArray(new Object[list.size()]);
            // The effect is rebuilt when this changed or content's bits read 32, meaning changed.
            boolean invalid = composer.h(this) | (dirty3 & 0x70) == 32;
            Object effect = composer.O();
            if (invalid || effect == t0.n_2.a) {
                effect = new a0.r0_2(13, this, content);
                composer.j0(effect);
            }
            t0.b_2.e(keys, (x8.l_2) effect, composer);
        } else {
            composer.U();
        }
        t0.p1_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart scope keeps args, content and changed so this row can be recomposed on
            // its own.
            restartScope.d = new a0.u_2(this, args, content, changed, 5);
        }
    }
}

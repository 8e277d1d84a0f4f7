// Stand-in for androidx.compose.foundation.text BasicText / CoreTextField and their helpers (an R8-merged facade).
// The composables emit a layout node through the Compose runtime stand-in and put the shown text on it.
package h0;

import java.util.ArrayList;
import java.util.List;

public final class a1_2 {
    private a1_2() {
    }

    /** Updater setter putting the text on the layout node. */
    static final x8.p_2 SET_TEXT = new x8.p_2() {
        @Override
        public Object h(Object node, Object text) {
            ((e2.j0_2) node).setText((String) text);
            return k8.l_2.a;
        }
    };

    static void emitTextNode(String text, f1.q_2 modifier, t0.r_2 composer) {
        composer.c0();
        if (composer.S) {
            composer.k(e2.h_2.b);
        } else {
            composer.m0();
        }
        t0.b_2.x(modifier, composer, e2.h_2.c);
        t0.b_2.x(text, composer, SET_TEXT);
        composer.p(true);
    }

    /**
     * BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, autoSize).
     * A set bit in defaults (bit 1 modifier ... bit 9 autoSize) means the argument takes its default.
     */
    public static void b(String text, f1.q_2 modifier, p2.n0_2 style, x8.l_2 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, m1.r_2 color, Object autoSize, t0.r_2 composer, int changed, int defaults) {
        f1.q_2 mod = (defaults & 2) != 0 || modifier == null ? f1.n_2.a : modifier;
        p2.n0_2 st = (defaults & 4) != 0 || style == null ? p2.n0_2.d : style;
        x8.l_2 onLayout = (defaults & 8) != 0 ? null : onTextLayout;
        int ovf = (defaults & 16) != 0 ? 1 : overflow;
        boolean wrap = (defaults & 32) != 0 || softWrap;
        int max = (defaults & 64) != 0 ? Integer.MAX_VALUE : maxLines;
        int min = (defaults & 128) != 0 ? 1 : minLines;
        Object size = (defaults & 512) != 0 ? null : autoSize;
        if (min < 1 || max < min) {
            throw new IllegalArgumentException("both minLines " + min + " and maxLines " + max
                    + " must be greater than zero, and minLines must be less than or equal to maxLines");
        }
        composer.a0(-1186827822);
        if (size instanceof material.TextStyleHolder) {
            material.TextStyleHolder auto = (material.TextStyleHolder) size;
            st = st.g(new p2.f0_2(16L, auto.b, null, null, null, null, null, 0x7FC00000L, null, null, null, 16L, null, null));
        }
        emitTextNode(text, mod, composer);
        if (onLayout != null) {
            onLayout.i(p2.k0_2.compute(new p2.g_2(text), st, max, wrap, ovf, Float.POSITIVE_INFINITY));
        }
        final p2.n0_2 fst = st;
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new x8.p_2() {
                @Override
                public Object h(Object c, Object ch) {
                    b(text, mod, fst, onLayout, ovf, wrap, max, min, color, size, (t0.r_2) c, t0.b_2.z(changed | 1), 0);
                    return k8.l_2.a;
                }
            };
        }
    }

    /**
     * CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, cursorBrush,
     * softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, decorationBox).
     * The node carries the text field state (h0.e1_2) in its modifier, so edit commands reach onValueChange.
     */
    public static void d(u2.z_2 value, x8.l_2 onValueChange, f1.q_2 modifier, p2.n0_2 textStyle, u2.i0_2 visualTransformation,
            x8.l_2 onTextLayout, m1.j0_2 cursorBrush, boolean softWrap, int maxLines, int minLines, u2.m_2 imeOptions,
            c1_2 keyboardActions, boolean enabled, b1.f_2 decorationBox, t0.r_2 composer, int changed, int changed1) {
        composer.a0(-958708118);
        Object remembered = composer.O();
        if (remembered == t0.n_2.a) {
            remembered = new app.ui2.e1_2();
            composer.j0(remembered);
        }
        final e1_2 state = (e1_2) remembered;
        state.update(value, onValueChange, imeOptions, keyboardActions, enabled, visualTransformation);
        final f1.q_2 mod = modifier == null ? f1.n_2.a : modifier;
        final p2.n0_2 style = textStyle == null ? p2.n0_2.d : textStyle;
        p2.g_2 shown = state.visualTransformation.b(value.a);
        int lines = imeOptions != null && imeOptions.a ? 1 : (maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
        state.setLayout(p2.k0_2.compute(shown, style, lines, softWrap, 1, Float.POSITIVE_INFINITY));
        if (onTextLayout != null) {
            onTextLayout.i(state.layout);
        }
        x8.p_2 inner = new x8.p_2() {
            @Override
            public Object h(Object c, Object ch) {
                emitTextNode(state.shownText(), mod.e(state), (t0.r_2) c);
                return k8.l_2.a;
            }
        };
        if (decorationBox != null) {
            decorationBox.g(inner, composer, Integer.valueOf(6));
        } else {
            inner.h(composer, Integer.valueOf(0));
        }
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new x8.p_2() {
                @Override
                public Object h(Object c, Object ch) {
                    d(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, cursorBrush, softWrap,
                            maxLines, minLines, imeOptions, keyboardActions, enabled, decorationBox, (t0.r_2) c,
                            t0.b_2.z(changed | 1), t0.b_2.z(changed1));
                    return k8.l_2.a;
                }
            };
        }
    }

    /** ContextMenuArea(manager, content): the content with the text field's context menu (no menu is drawn). */
    public static void e(f1.q_2 modifier, s0.t0_2 manager, b1.f_2 content, t0.r_2 composer, int changed) {
        composer.Z(-1985516685);
        content.h(composer, Integer.valueOf(changed & 14));
        composer.p(false);
    }

    /** SelectionToolbarAndHandles(manager, show): shows the floating toolbar flag with the handles. */
    public static void g(s0.t0_2 manager, boolean show, t0.r_2 composer, int changed) {
        composer.a0(626339208);
        if (show && !p2.m0_2.c(manager.m().b)) {
            manager.q();
        }
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new x8.p_2() {
                @Override
                public Object h(Object c, Object ch) {
                    g(manager, show, (t0.r_2) c, t0.b_2.z(changed | 1));
                    return k8.l_2.a;
                }
            };
        }
    }

    /** TextFieldCursorHandle(manager): only while the selection is collapsed and the field is editable. */
    public static void h(s0.t0_2 manager, t0.r_2 composer, int changed) {
        composer.Z(-1436003720);
        if (manager.t && p2.m0_2.c(manager.m().b)) {
            manager.k(true);
        }
        composer.p(false);
    }

    /** SelectionHandle(isStart, direction, manager) restart entry. */
    public static void selectionHandle(boolean isStart, a3.j direction, s0.t0_2 manager, t0.r_2 composer, int changed) {
        composer.a0(-1344558920);
        manager.k(isStart);
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new s0.c_2(isStart, direction, manager, changed);
        }
    }

    /**
     * measureWithTextRangeMeasureConstraints(measurables, shouldMeasureLinks): the placeables to place with their
     * offset suppliers; null when links are not measured.
     */
    public static ArrayList k(List measurables, x8.a_2 shouldMeasureLinks) {
        if (shouldMeasureLinks == null || !Boolean.TRUE.equals(shouldMeasureLinks.a())) {
            return null;
        }
        ArrayList out = new ArrayList();
        for (Object m : measurables) {
            if (m instanceof c2.x0_2) {
                out.add(new k8.e_2(m, null));
            }
        }
        return out;
    }
}

package a0;

import android.graphics.Matrix;
import android.graphics.Path;

import app.ui2.InteractionFlags;
import app.ui2.SuggestionPanel;

/**
 * One-argument lambdas picked by kind; the same group as app.lambdas.SwitchLambda, whose cases
 * 13 to 15 and 18 have the same bodies for the link controller app.ui2.n2_2. Here 13 to 15 belong
 * to the link panel app.ui2.SuggestionPanel:
 * <ul>
 * <li>13: the DisposableEffect of renderRow: adds the style callback to the panel's list and
 * takes it out again when disposed.</li>
 * <li>14: the style callback (built by the three-argument form): applies the link's style for its
 * current focus, hover and press state to the text of the annotator scope.</li>
 * <li>15: the graphics layer of a link entry: clips it to the path of its visible range.</li>
 * <li>18: passes the value to the callback, or runs the fallback when there is no callback (the
 * plan step's provider choice).</li>
 * </ul>
 */
public final class r0_2 implements x8.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public r0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Always kind 14; the panel is not kept, only the range and its interaction flags. */
    public r0_2(SuggestionPanel panel, p2.e_2 range, InteractionFlags flags) {
        this.kind = 14;
        this.first = range;
        this.second = flags;
    }

    @Override
    public final Object i(Object arg) {
        switch (kind) {
            case 13: {
                SuggestionPanel panel = (SuggestionPanel) first;
                x8.l_2 callback = (x8.l_2) second;
                panel.dragState.add(callback);
                return new t0.g0_2() {
                    @Override
                    public void a() {
                        panel.dragState.remove(callback);
                    }
                };
            }
            case 14: {
                p2.e_2 range = (p2.e_2) first;
                t0.c1_2 flags = ((h0.g1_2) second).b;
                h0.n1_2 scope = (h0.n1_2) arg;
                p2.m_2 link = (p2.m_2) range.a;
                p2.l0_2 styles = link.b();
                p2.f0_2 baseStyle = styles != null ? styles.a : null;
                // Bit 1 is focus, 2 hover and 4 press; each later style is merged onto the one
                // before it, so pressed wins over hovered, hovered over focused, focused over base.
                p2.f0_2 focusedStyle = (flags.g() & 1) != 0 && link.b() != null ? link.b().b : null;
                if (baseStyle != null) {
                    focusedStyle = baseStyle.c(focusedStyle);
                }
                p2.f0_2 hoveredStyle = (flags.g() & 2) != 0 && link.b() != null ? link.b().c : null;
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle);
                }
                p2.f0_2 pressedStyle = (flags.g() & 4) != 0 && link.b() != null ? link.b().d : null;
                Object resolvedStyle = hoveredStyle != null ? hoveredStyle.c(pressedStyle) : pressedStyle;
                y8.o styleRef = new y8.o(0);
                c0.o transform = new c0.o(styleRef, range, resolvedStyle, 4);
                p2.d_2 builder = new p2.d_2(scope.a);
                java.util.ArrayList annotations = builder.i;
                int size = annotations.size();
                for (int index = 0; index < size; index++) {
                    p2.e_2 updated = (p2.e_2) transform.i(((p2.c_2) annotations.get(index)).a(Integer.MIN_VALUE));
                    annotations.set(index, new p2.c_2(updated.b, updated.c, updated.a, updated.d));
                }
                scope.b = builder.e();
                return k8.l_2.a;
            }
            case 15: {
                SuggestionPanel panel = (SuggestionPanel) first;
                p2.e_2 range = (p2.e_2) second;
                m1.e0_2 layer = (m1.e0_2) arg;
                m1.h_2 linkPath = null;
                p2.k0_2 layout = (p2.k0_2) panel.holder.getValue();
                p2.g_2 layoutText = layout != null && layout.a != null ? layout.a.a : null;
                // A layout made from older text is not used for the path.
                if (layout != null && y8.j.a(panel.layout, layoutText)) {
                    p2.e_2 visible = SuggestionPanel.clampEntry(range, layout);
                    if (visible != null) {
                        int start = visible.b;
                        int end = visible.c;
                        linkPath = layout.i(start, end);
                        l1.c_2 startBounds = layout.b(start);
                        int last = end - 1;
                        l1.c_2 endBounds = layout.b(last);
                        // On one line the path starts at the smaller left edge, else at 0.
                        float left = layout.b.d(start) == layout.b.d(last) ? Math.min(endBounds.a, startBounds.a) : 0.0F;
                        float top = startBounds.b;
                        if (linkPath.d == null) {
                            linkPath.d = new Matrix();
                        } else {
                            linkPath.d.reset();
                        }
                        linkPath.d.setTranslate(-left, -top);
                        Path androidPath = linkPath.a;
                        androidPath.transform(linkPath.d);
                    }
                }
                if (linkPath != null) {
                    layer.k(new app.ui2.m2_2(linkPath));
                    layer.d(true);
                }
                return k8.l_2.a;
            }
            case 18: {
                x8.l_2 onValue = (x8.l_2) first;
                x8.a_2 fallback = (x8.a_2) second;
                if (onValue != null) {
                    onValue.i(arg);
                } else {
                    fallback.a();
                }
                return k8.l_2.a;
            }
            default:
                throw new IllegalStateException("a0.r0_2: no lambda of kind " + kind);
        }
    }
}

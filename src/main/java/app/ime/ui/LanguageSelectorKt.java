/*
 * Draws a two-level droplet menu in Compose and holds the plain helpers it relies on. renderEntry
 * either shows a centred cancel view or a row with renderGroupColumn and renderOptionPane, in an
 * order set by spec.mirrored. The column and the pane each draw their list twice: once with fixed
 * colours, then inside a child box built from PillClipLambda with colour sources that read values
 * produced by t.e_2.b. Every composable packs its arguments into three-bit change slots, and
 * callers shift their own slots so that they land where the callee reads them. The rest of the
 * file is pure functions: biquad coefficient builders, a slot-easing function, two fixed colour
 * palettes, and language-tag normalisation and selection.
 */
package app.ime.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.memory.ConversionAction;
import app.memory.Language2;
import app.settings.FirstRunContent;
import app.settings.SetupAction;

public abstract class LanguageSelectorKt {
    /**
     * Shared spec for the pill position values. renderGroupColumn passes it for "l2-pill-y" and
     * renderOptionPane for "l3-pill-y", except during a commit flash, when the pane uses a new
     * t.j0_2 instead.
     */
    public static final t.l0_2 pillYSpring;
    /**
     * Shared spec for the blend values "l2-pill-mix" and "l3-pill-ink". Like pillYSpring it is
     * built once in the static block and reused by every call.
     */
    public static final t.l0_2 pillMixSpring;

    static {
        // The two specs differ only in their last two arguments: 1350 with 0.0004 for position,
        // and 1100 with 0.002 for the mix.
        Float yThreshold = 0.0004F;
        pillYSpring = new t.l0_2(1.0F, 1350.0F, yThreshold);
        Float mixThreshold = 0.002F;
        pillMixSpring = new t.l0_2(1.0F, 1100.0F, mixThreshold);
    }

    /**
     * Reads isL3Settled, spec, steering and l3InkProgress from state first, so one call works from
     * a single read of those fields. When state.isCancelling, the box holds an icon over
     * cancelLabel; otherwise it holds the group column and the option pane, given 0.34 and 0.66
     * through a0.b1_2.b. The pane comes first when spec.mirrored. The caller's modifier is used
     * only when bit 0 of changed is set and composer.A() is false; on every other path the layout
     * starts from f1.n_2.a.
     */
    public static final void renderEntry(DropletSessionState state, boolean active, float height, DropletStageColors colors,
            f1.q_2 modifier, String cancelLabel, String hintText, t0.r_2 composer, int changed) {
        boolean settled = state.isL3Settled;
        DropletMenuSpec spec = state.spec;
        DropletSteeringState steering = state.steering;
        float inkProgress = steering.l3InkProgress;
        composer.a0(1717211589);
        // Packs one change marker per parameter at a three-bit stride, and bit 0 is never set by a
        // slot. The first slot holds 4 or 2, the next 32 or 16, then 256 or 128, and so on; the
        // larger value means the check reported a change. Here colors sits at 0xc00 (2048 when
        // changed), cancelLabel at 0x30000 and hintText at 0x180000, while the modifier slot is
        // filled with the constant 0x6000 without a check.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.g(active) ? 32 : 16) | (composer.c(height) ? 256 : 128)
                | (composer.f(colors) ? 2048 : 1024) | 0x6000 | (composer.f(cancelLabel) ? 131072 : 65536)
                | (composer.f(hintText) ? 1048576 : 524288);
        f1.q_2 resolvedModifier;
        // All child content is emitted only when composer.R returns true. On the other branch
        // nothing is laid out, and resolvedModifier becomes the caller's modifier.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.W();
            f1.q_2 emptyModifier = f1.n_2.a;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = emptyModifier;
            }
            composer.q();
            float cornerRadius = 20;
            g0.d_2 shape = g0.e_2.b(0.0F, 0.0F, cornerRadius, cornerRadius, 3);
            List groups = spec.groups;
            // When l8.l_2.L0 yields null for the active index, options falls back to l8.s_2.g and
            // defaultIndex to 0, so the pane is still composed without an active group.
            DropletGroupOption activeGroup = (DropletGroupOption) l8.l_2.L0(state.activeL2Index, groups);
            List options;
            if (activeGroup != null) {
                options = activeGroup.children;
            } else {
                options = null;
            }
            if (options == null) {
                options = l8.s_2.g;
            }
            int defaultIndex;
            if (activeGroup != null) {
                defaultIndex = activeGroup.defaultIndex;
            } else {
                defaultIndex = 0;
            }
            // height and the shape are applied to this outer box, so the cancel view and the
            // two-pane row share the same fixed-height container.
            f1.q_2 boxModifier = z9.l_2.q(androidx.compose.foundation.layout.c_2.d(resolvedModifier.e(androidx.compose.foundation.layout.c_2.a),
                    height), shape);
            c2.m0_2 boxPolicy = a0.p_2.d(f1.c_2.g, false);
            // Every layout node is emitted in this fixed sequence: measure policy, local map, key
            // hash, then materialised modifier. The key hash is written only when composer.S is
            // set or the stored value differs. Each nested node below repeats the same sequence,
            // and copies must keep the order.
            int keyHash = Long.hashCode(composer.T);
            b1.j localMap = composer.l();
            f1.q_2 materialized = f1.a_2.c(boxModifier, composer);
            e2.b0_2 constructor = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            e2.g_2 setMeasurePolicy = e2.h_2.e;
            t0.b_2.x(boxPolicy, composer, setMeasurePolicy);
            e2.g_2 setLocalMap = e2.h_2.d;
            t0.b_2.x(localMap, composer, setLocalMap);
            e2.g_2 setKeyHash = e2.h_2.f;
            if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                a0.b_2.x(keyHash, composer, keyHash, setKeyHash);
            }
            e2.g_2 setModifier = e2.h_2.c;
            t0.b_2.x(materialized, composer, setModifier);
            // While cancelling, neither the group column nor the option pane is composed, so their
            // pill values are not produced during that time.
            if (state.isCancelling) {
                composer.Z(1744747149);
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                c2.m0_2 centerPolicy = a0.p_2.d(f1.c_2.k, false);
                int centerKeyHash = Long.hashCode(composer.T);
                b1.j centerLocalMap = composer.l();
                f1.q_2 centerMaterialized = f1.a_2.c(fillMaxSize, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                t0.b_2.x(centerPolicy, composer, setMeasurePolicy);
                t0.b_2.x(centerLocalMap, composer, setLocalMap);
                if (composer.S || !y8.j.a(composer.O(), centerKeyHash)) {
                    a0.b_2.x(centerKeyHash, composer, centerKeyHash, setKeyHash);
                }
                t0.b_2.x(centerMaterialized, composer, setModifier);
                f1.f_2 horizontalCenter = f1.c_2.t;
                // The column spaces its children by 6 and centres them horizontally: first the
                // icon drawn by DrawShapeLambda, then cancelLabel.
                a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.g(6), horizontalCenter, composer, 54);
                int columnKeyHash = Long.hashCode(composer.T);
                b1.j columnLocalMap = composer.l();
                f1.q_2 columnMaterialized = f1.a_2.c(emptyModifier, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                t0.b_2.x(columnPolicy, composer, setMeasurePolicy);
                t0.b_2.x(columnLocalMap, composer, setLocalMap);
                if (composer.S || !y8.j.a(composer.O(), columnKeyHash)) {
                    a0.b_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                t0.b_2.x(columnMaterialized, composer, setModifier);
                f1.q_2 iconModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.m(emptyModifier, 24),
                        16);
                // (dirty & 0x1c00) == 2048 holds only when the colors slot recorded a change. In
                // that case a new DrawShapeLambda is built and stored with composer.j0. Otherwise
                // the object from composer.O() is kept, unless it is still the t0.n_2.a marker.
                int colorsChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object iconDrawer = composer.O();
                if (colorsChanged != 0 || iconDrawer == t0.n_2.a) {
                    iconDrawer = new DrawShapeLambda(colors, 0);
                    composer.j0(iconDrawer);
                }
                u0.l0_2.a(iconModifier, (x8.l_2) iconDrawer, composer, 6);
                // 0xe & dirty >> 15 moves the cancelLabel slot down to the lowest slot of the text
                // call; for example, a changed label's 131072 becomes 4.
                h0.a1_2.b(cancelLabel, null, new p2.n0_2(colors.secondaryText, a9.a_2.J(14), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080),
                        null, 0, false, 0, 0, null, null, composer, 0xe & dirty >> 15, 1018);
                // Each composer.c0 above is matched here by composer.p(true), and the
                // composer.Z(1744747149) call by composer.p(false). Keep all three in this order
                // when nesting changes.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(1745951065);
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                // The row fills the box. Its two children receive 0.34 and 0.66 through a0.b1_2.b
                // and are placed by the a0.l_2.a arrangement.
                a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, f1.c_2.p, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                b1.j rowLocalMap = composer.l();
                f1.q_2 rowMaterialized = f1.a_2.c(fillMaxSize, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                t0.b_2.x(rowPolicy, composer, setMeasurePolicy);
                t0.b_2.x(rowLocalMap, composer, setLocalMap);
                if (composer.S || !y8.j.a(composer.O(), rowKeyHash)) {
                    a0.b_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                t0.b_2.x(rowMaterialized, composer, setModifier);
                // The two branches pass the same arguments apart from mirrored; only the call
                // order of the two children changes, so the groups come first when unmirrored.
                if (!spec.mirrored) {
                    composer.Z(-256896438);
                    renderGroupColumn(groups, state.activeL2Index, steering.l2PillNormY, state.inL3Pane, false, colors,
                            androidx.compose.foundation.layout.c_2.a(a0.b1_2.b(0.34F), 1.0F), composer,
                            dirty << 6 & 0x70000 | 0x6000);
                    Integer hoveredIndex = state.hoveredL3Index;
                    float l3PillY = steering.l3PillNormY;
                    // Once the L3 step is settled the ink value is pinned at 1; before that it
                    // follows steering.l3InkProgress.
                    float ink = settled ? 1.0F : inkProgress;
                    boolean inL3Pane = state.inL3Pane;
                    boolean commitFlash = state.isCommitFlash;
                    f1.q_2 paneModifier = androidx.compose.foundation.layout.c_2.a(a0.b1_2.b(0.66F), 1.0F);
                    // dirty << 18 lines up two slots for renderOptionPane. active moves from 0x70
                    // to 0x1c00000 (32 becomes 8388608), and colors moves from 0x1c00 to
                    // 0x70000000 (2048 becomes 536870912). 0x6000000 fills the mirrored slot, and
                    // dirty >> 15 & 0x70 moves hintText's 1048576 to 32 in the second flag word.
                    int shifted = dirty << 18;
                    renderOptionPane(options, hoveredIndex, defaultIndex, l3PillY, ink, inL3Pane, commitFlash, active, false, colors,
                            paneModifier, hintText, composer, shifted & 0x1c00000 | 0x6000000 | shifted & 0x70000000,
                            dirty >> 15 & 0x70);
                    composer.p(false);
                } else {
                    composer.Z(-255647572);
                    Integer hoveredIndex = state.hoveredL3Index;
                    float l3PillY = steering.l3PillNormY;
                    float ink = settled ? 1.0F : inkProgress;
                    boolean inL3Pane = state.inL3Pane;
                    boolean commitFlash = state.isCommitFlash;
                    f1.q_2 paneModifier = androidx.compose.foundation.layout.c_2.a(a0.b1_2.b(0.66F), 1.0F);
                    int shifted = dirty << 18;
                    // The flags are identical to those in the unmirrored branch; only the mirrored
                    // argument and the order of the two calls differ.
                    renderOptionPane(options, hoveredIndex, defaultIndex, l3PillY, ink, inL3Pane, commitFlash, active, true, colors,
                            paneModifier, hintText, composer, shifted & 0x1c00000 | 0x6000000 | shifted & 0x70000000,
                            dirty >> 15 & 0x70);
                    renderGroupColumn(groups, state.activeL2Index, steering.l2PillNormY, state.inL3Pane, true, colors,
                            androidx.compose.foundation.layout.c_2.a(a0.b1_2.b(0.34F), 1.0F), composer,
                            dirty << 6 & 0x70000 | 0x6000);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
            resolvedModifier = modifier;
        }
        // Whether or not content was emitted, the arguments are stored on scope.d in a
        // SurfaceContent whenever composer.t() returns a scope. That object holds the resolved
        // modifier and the original changed value.
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SurfaceContent(state, active, height, colors, resolvedModifier, cancelLabel, hintText, changed);
        }
    }

    /**
     * Draws a fixed-size icon through a DropletIconDrawer built from tint and mirrored. A slot the
     * caller already filled (changed & 6 or changed & 0x30 non-zero) is taken as is and not
     * checked again; renderDotMatrix relies on this by presetting the mirrored slot to 6.
     */
    public static final void renderSeparator(boolean mirrored, x8.a_2 tint, t0.r_2 composer, int changed) {
        composer.a0(376581355);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(mirrored) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(tint) ? 32 : 16;
        }
        int unchanged = 0;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            f1.q_2 iconModifier = androidx.compose.foundation.layout.c_2.j(f1.n_2.a, 12);
            // The drawer is rebuilt only when mirrored's slot reads 4, tint's slot reads 32, or
            // the stored value is the t0.n_2.a marker. With mirrored preset to 6, (6 & 0xe) == 4
            // is false, so from renderDotMatrix only a tint change rebuilds it.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object drawer = composer.O();
            if (invalid != 0 || drawer == t0.n_2.a) {
                drawer = new DropletIconDrawer(tint, mirrored);
                composer.j0(drawer);
            }
            u0.l0_2.a(iconModifier, (x8.l_2) drawer, composer, 6);
        } else {
            composer.U();
        }
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleContent(mirrored, tint, changed);
        }
    }

    /**
     * Places the pill and draws the group labels. The pill position target is the caller's pillY
     * outside the L3 pane and the centre of the active group's slot inside it. The mix target is 1
     * outside and 0 inside. renderDotMatrix draws the labels twice: first with fixed label and
     * arrow colours, then inside a child box built from PillClipLambda, with colours from
     * MixColorSource and MixedArrowColor that read pillMixState.
     */
    public static final void renderGroupColumn(List groups, int activeIndex, float pillY, boolean inL3Pane, boolean mirrored,
            DropletStageColors colors, f1.q_2 modifier, t0.r_2 composer, int changed) {
        composer.a0(194427021);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(groups) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(activeIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(pillY) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(inL3Pane) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(mirrored) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(colors) ? 131072 : 65536;
        }
        // The modifier slot follows the same rule as the others: it is checked only when the
        // caller left 0x180000 clear.
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.f(modifier) ? 1048576 : 524288) : dirty;
        if (composer.R(flags & 1, (0x92493 & flags) != 599186)) {
            // size is at least 1, so the slot divisions below never divide by zero for an empty
            // groups list.
            int size = groups.size();
            if (size < 1) {
                size = 1;
            }
            // Gives the centre of one of size equal slots. With 3 groups and index 1 the value is
            // (1 + 0.5) / 3 = 0.5; index 0 gives 0.1667.
            float settledY = (z9.l_2.y(activeIndex, 0, size - 1) + 0.5F) / size;
            // On entering the L3 pane the target switches from the caller's live pillY to the
            // fixed settledY. Both go to t.e_2.b with pillYSpring under the label "l2-pill-y".
            t0.m2_2 pillYState = t.e_2.b(!inL3Pane ? pillY : settledY, pillYSpring, "l2-pill-y", composer, 3120);
            t0.m2_2 pillMixState = t.e_2.b(inL3Pane ? 0.0F : 1.0F, pillMixSpring, "l2-pill-mix", composer, 3120);
            // Derives four colours with fixed factors: 0.88 and 0.68 of textColor for labels, 0.52
            // of secondaryTextColor for the plain arrow, and 0.86 of pillColor for the pill arrow.
            long labelColor = m1.q_2.b(0.88F, colors.primaryText);
            long arrowColor = m1.q_2.b(0.52F, colors.secondaryText);
            long pillLabelColor = m1.q_2.b(0.68F, colors.primaryText);
            long pillArrowColor = m1.q_2.b(0.86F, colors.activeText);
            // The first and third padding values swap between 3 and 7 depending on mirrored; the
            // other two stay at 2 and 7.
            f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, mirrored ? (float) 3 : 7, 2, mirrored ? (float) 7 : 3, 7);
            f1.h_2 alignment = f1.c_2.g;
            c2.m0_2 boxPolicy = a0.p_2.d(alignment, false);
            int keyHash = Long.hashCode(composer.T);
            b1.j localMap = composer.l();
            f1.q_2 materialized = f1.a_2.c(paddedModifier, composer);
            e2.b0_2 constructor = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            e2.g_2 setMeasurePolicy = e2.h_2.e;
            t0.b_2.x(boxPolicy, composer, setMeasurePolicy);
            e2.g_2 setLocalMap = e2.h_2.d;
            t0.b_2.x(localMap, composer, setLocalMap);
            e2.g_2 setKeyHash = e2.h_2.f;
            if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                a0.b_2.x(keyHash, composer, keyHash, setKeyHash);
            }
            e2.g_2 setModifier = e2.h_2.c;
            t0.b_2.x(materialized, composer, setModifier);
            // Every remembered object below follows one pattern. The value from composer.O() is
            // kept unless one of its inputs changed or it is still the t0.n_2.a marker; in that
            // case a new one is built and handed to composer.j0.
            boolean labelColorChanged = composer.e(labelColor);
            Object labelSource = composer.O();
            t0.t0_2 empty = t0.n_2.a;
            if (labelColorChanged || labelSource == empty) {
                labelSource = new ConstantLongSource(0, labelColor);
                composer.j0(labelSource);
            }
            m1.r_2 labelProducer = (m1.r_2) labelSource;
            boolean arrowColorChanged = composer.e(arrowColor);
            Object arrowSource = composer.O();
            if (arrowColorChanged || arrowSource == empty) {
                arrowSource = new ColorFactory(arrowColor);
                composer.j0(arrowSource);
            }
            x8.a_2 arrowProvider = (x8.a_2) arrowSource;
            // listFlags keeps the groups slot (flags & 0xe) and moves mirrored from 0xe000 to
            // 0x70, so a changed 16384 becomes 32 in renderDotMatrix's mirrored slot. The
            // colour-source slots stay clear, so that function checks them itself.
            int listFlags = flags & 0xe | flags >> 9 & 0x70;
            renderDotMatrix(groups, mirrored, labelProducer, arrowProvider, composer, listFlags);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            f1.q_2 pillCanvasModifier = boxScope.b();
            // The h0.u0_2 drawer is rebuilt when either state object from t.e_2.b changes, when
            // size changes, or when the colors slot reads 131072. The colors change is taken from
            // flags rather than checked again.
            boolean pillChanged = composer.f(pillYState) | composer.f(pillMixState) | composer.d(size);
            int colorsFlag = flags & 0x70000;
            boolean pillInvalid = colorsFlag == 131072 | pillChanged;
            Object pillDrawer = composer.O();
            if (pillInvalid || pillDrawer == empty) {
                pillDrawer = new h0.u0_2(pillYState, pillMixState, size, colors);
                composer.j0(pillDrawer);
            }
            u0.l0_2.a(pillCanvasModifier, (x8.l_2) pillDrawer, composer, 0);
            // The path is created once, the first time the slot holds the marker. The same object
            // goes to every later PillClipLambda and is never replaced.
            Object rememberedPath = composer.O();
            if (rememberedPath == empty) {
                rememberedPath = m1.j.a();
                composer.j0(rememberedPath);
            }
            m1.h_2 clipPath = (m1.h_2) rememberedPath;
            f1.q_2 clipBase = boxScope.b();
            boolean clipChanged = composer.f(pillYState) | composer.d(size) | composer.h(clipPath);
            Object clipDrawer = composer.O();
            if (clipChanged || clipDrawer == empty) {
                clipDrawer = new PillDrawLambda(pillYState, size, clipPath, 1);
                composer.j0(clipDrawer);
            }
            // The second copy of the list is laid out in this child box. Its modifier comes from
            // androidx.compose.ui.draw.a_2.c with PillClipLambda variant 1, which is built from
            // the pill position state, size and the remembered path; renderOptionPane builds
            // variant 0 from the same kind of inputs.
            f1.q_2 clippedModifier = androidx.compose.ui.draw.a_2.c(clipBase, (x8.l_2) clipDrawer);
            c2.m0_2 clipPolicy = a0.p_2.d(alignment, false);
            int clipKeyHash = Long.hashCode(composer.T);
            b1.j clipLocalMap = composer.l();
            f1.q_2 clipMaterialized = f1.a_2.c(clippedModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            t0.b_2.x(clipPolicy, composer, setMeasurePolicy);
            t0.b_2.x(clipLocalMap, composer, setLocalMap);
            if (composer.S || !y8.j.a(composer.O(), clipKeyHash)) {
                a0.b_2.x(clipKeyHash, composer, clipKeyHash, setKeyHash);
            }
            t0.b_2.x(clipMaterialized, composer, setModifier);
            // Label colours for the second list come from MixColorSource over pillMixState. It is
            // rebuilt on a colors change or when a new state object arrives.
            boolean mixLabelChanged = colorsFlag == 131072 | composer.f(pillMixState);
            Object mixLabelSource = composer.O();
            if (mixLabelChanged || mixLabelSource == empty) {
                mixLabelSource = new AnimatedLongSource(colors, pillMixState);
                composer.j0(mixLabelSource);
            }
            m1.r_2 mixLabelProducer = (m1.r_2) mixLabelSource;
            boolean mixArrowChanged = composer.e(pillLabelColor) | composer.e(pillArrowColor) | composer.f(pillMixState);
            Object mixArrowSource = composer.O();
            if (mixArrowChanged || mixArrowSource == empty) {
                mixArrowSource = new MixedArrowColor(pillLabelColor, pillArrowColor, pillMixState);
                composer.j0(mixArrowSource);
            }
            // Gets the same groups, mirrored and listFlags as the first call, so both copies share
            // one layout and differ only in their colour sources.
            renderDotMatrix(groups, mirrored, mixLabelProducer, (x8.a_2) mixArrowSource, composer, listFlags);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeKeyboardContent(groups, activeIndex, pillY, inL3Pane, mirrored, colors, modifier, changed);
        }
    }

    /**
     * Lays out one row per group in a column that fills its parent. Each row gets weight 1, so the
     * rows split the height equally. Each row holds the group label, with a separator icon before
     * it when mirrored and after it otherwise. labelColor goes to the text call as its colour
     * source, and arrowColor goes to renderSeparator as its tint.
     */
    public static final void renderDotMatrix(List groups, boolean mirrored, m1.r_2 labelColor, x8.a_2 arrowColor, t0.r_2 composer,
            int changed) {
        composer.a0(1677663182);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(groups) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(mirrored) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(labelColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(arrowColor) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            b1.j localMap = composer.l();
            f1.q_2 materialized = f1.a_2.c(fillMaxSize, composer);
            e2.b0_2 constructor = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            t0.b_2.x(columnPolicy, composer, e2.h_2.e);
            t0.b_2.x(localMap, composer, e2.h_2.d);
            e2.g_2 setKeyHash = e2.h_2.f;
            if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                a0.b_2.x(keyHash, composer, keyHash, setKeyHash);
            }
            t0.b_2.x(materialized, composer, e2.h_2.c);
            composer.Z(1858061594);
            // The cast assumes every element of groups is a DropletGroupOption; any other element
            // throws ClassCastException when the loop reaches it.
            for (DropletGroupOption group : (List<DropletGroupOption>) groups) {
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                f1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.f(new LayoutWeightElement(1.0F, true)
                        .e(androidx.compose.foundation.layout.c_2.a), 10, 0.0F, 2);
                f1.g_2 centerVertically = f1.c_2.q;
                a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.g(4), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                b1.j rowLocalMap = composer.l();
                f1.q_2 rowMaterialized = f1.a_2.c(rowModifier, composer);
                e2.b0_2 rowConstructor = e2.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(rowConstructor);
                } else {
                    composer.m0();
                }
                t0.b_2.x(rowPolicy, composer, e2.h_2.e);
                t0.b_2.x(rowLocalMap, composer, e2.h_2.d);
                e2.g_2 rowSetKeyHash = e2.h_2.f;
                if (composer.S || !y8.j.a(composer.O(), rowKeyHash)) {
                    a0.b_2.x(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                t0.b_2.x(rowMaterialized, composer, e2.h_2.c);
                // Both branches call composer.Z and are followed by the same composer.p(false), so
                // a row with no leading separator still keeps the calls paired.
                if (mirrored) {
                    composer.Z(1284241884);
                    // dirty >> 6 & 0x70 moves arrowColor's slot from 0xc00 to renderSeparator's
                    // tint slot, so 2048 becomes 32. The 6 fills the mirrored slot so it is not
                    // checked there.
                    renderSeparator(true, arrowColor, composer, dirty >> 6 & 0x70 | 6);
                } else {
                    composer.Z(1209708429);
                }
                composer.p(false);
                String label = group.label;
                if (!(weight > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                // dirty << 18 & 0xe000000 moves the labelColor slot from 0x180 to the text call's
                // colour slot: a changed 256 becomes 0x4000000.
                h0.a1_2.b(label, new LayoutWeightElement(1.0F, true),
                        new p2.n0_2(0L, a9.a_2.J(13), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777081), null, 2, false,
                        1, 0, labelColor, null, composer, dirty << 18 & 0xe000000 | 0x186180, 680);
                if (!mirrored) {
                    composer.Z(1284852987);
                    renderSeparator(false, arrowColor, composer, dirty >> 6 & 0x70 | 6);
                } else {
                    composer.Z(1209708429);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PanelContent(groups, mirrored, labelColor, arrowColor, changed);
        }
    }

    /**
     * Draws the active group's options inside a panel. The children are a pill from h0.s2_2, a
     * first list via renderOptionList, a PillInkDrawer layer, and a second list inside a box built
     * from PillClipLambda variant 0 with ink-based colours. Outside the L3 pane the pill targets
     * the default option and the ink target is 0. Inside the pane the pill follows pillY and the
     * ink follows the caller's value, or 0.14 when the hovered option is disabled. modifier and
     * hintText travel in the second flag word.
     */
    public static final void renderOptionPane(List options, Integer hoveredIndex, int defaultIndex, float pillY, float ink,
            boolean inL3Pane, boolean commitFlash, boolean active, boolean mirrored, DropletStageColors colors, f1.q_2 modifier,
            String hintText, t0.r_2 composer, int changed, int changed1) {
        composer.a0(-279514728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(hoveredIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(defaultIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(pillY) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(ink) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(inL3Pane) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(commitFlash) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(active) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(mirrored) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(colors) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.f(hintText) ? 32 : 16;
        }
        // Two flag words are tested: dirty covers the first ten parameters and dirty1 covers
        // modifier and hintText.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            g0.d_2 shape = g0.e_2.a(13);
            // size is at least 1. selectedIndex comes from z9.l_2.y(defaultIndex, 0, size - 1),
            // and targetY is the centre of that slot: with 4 options and default 2, (2 + 0.5) / 4
            // = 0.625.
            int size = options.size();
            if (size < 1) {
                size = 1;
            }
            int selectedIndex = z9.l_2.y(defaultIndex, 0, size - 1);
            float targetY = (selectedIndex + 0.5F) / size;
            // Inside the L3 pane the caller's pillY replaces the default slot's centre.
            if (inL3Pane) {
                targetY = pillY;
            }
            boolean hoveredEnabled;
            // hoveredEnabled stays true when nothing is hovered, when L0 yields no option for the
            // hovered index, or when that option's enabled is null. Only an explicit false makes
            // it false.
            if (hoveredIndex != null) {
                Option hoveredOption = (Option) l8.l_2.L0(hoveredIndex.intValue(), options);
                Boolean enabledFlag;
                if (hoveredOption != null) {
                    enabledFlag = hoveredOption.enabled;
                } else {
                    enabledFlag = null;
                }
                if (enabledFlag != null) {
                    hoveredEnabled = enabledFlag;
                } else {
                    hoveredEnabled = true;
                }
            } else {
                hoveredEnabled = true;
            }
            float targetInk;
            // The ink target is 0 outside the pane. Inside, it is the caller's ink over an enabled
            // hovered option and a fixed 0.14 over a disabled one; for example, ink 0.9 over a
            // disabled option gives 0.14.
            if (inL3Pane) {
                if (hoveredEnabled) {
                    targetInk = ink;
                } else {
                    targetInk = 0.14F;
                }
            } else {
                targetInk = 0.0F;
            }
            // During a commit flash, each of the two calls gets a new t.j0_2 built on this call
            // instead of the shared pillYSpring and pillMixSpring.
            t0.m2_2 pillYState = t.e_2.b(targetY, commitFlash ? new t.j0_2() : pillYSpring, "l3-pill-y", composer, 3072);
            t0.m2_2 inkState = t.e_2.b(targetInk, commitFlash ? new t.j0_2() : pillMixSpring, "l3-pill-ink", composer, 3072);
            // The three booleans are passed through t0.b_2.w. The drawers and colour sources built
            // below receive these t0.x0_2 objects rather than the bare booleans.
            t0.x0_2 inPaneState = t0.b_2.w(inL3Pane, composer);
            t0.x0_2 hoveredEnabledState = t0.b_2.w(hoveredEnabled, composer);
            Option selectedOption = (Option) l8.l_2.L0(selectedIndex, options);
            // selectedEnabledState is false when L0 yields no option for selectedIndex. This
            // happens, for example, with an empty list, where size was raised to 1 but no element
            // exists.
            t0.x0_2 selectedEnabledState = t0.b_2.w(selectedOption != null && selectedOption.enabled, composer);
            long disabledLabelColor = m1.q_2.b(0.4F, colors.secondaryText);
            long disabledSubtitleColor = m1.q_2.b(0.32F, colors.secondaryText);
            long inkSubtitleColor = m1.q_2.b(0.78F, colors.activeText);
            float startPadding;
            // A mirrored pane takes 7 as the first padding value and 3.5 as the third; an
            // unmirrored pane takes the reverse.
            if (mirrored) {
                startPadding = 7;
            } else {
                startPadding = (float) 3.5;
            }
            // The container chain runs the caller's modifier through padding, the shape,
            // panelColor, a 0.6 outline from outlineColor at factor 0.05, and 4.5 of inner
            // padding. Children are then emitted in this order: pill canvas, first list, ink
            // canvas, clip box with the second list.
            f1.q_2 containerModifier = androidx.compose.foundation.layout.b_2.d(u2.n_2.e(androidx.compose.foundation.a_2.a(z9.l_2.q(androidx.compose.foundation.layout.b_2.g(modifier,
                    startPadding, 2, mirrored ? (float) 3.5 : 7, 7), shape), colors.sheetPrimary, m1.m_2.a), (float) 0.6, m1.q_2.b(0.05F, colors.primaryText), shape),
                    (float) 4.5);
            f1.h_2 alignment = f1.c_2.g;
            c2.m0_2 boxPolicy = a0.p_2.d(alignment, false);
            int keyHash = Long.hashCode(composer.T);
            b1.j localMap = composer.l();
            f1.q_2 materialized = f1.a_2.c(containerModifier, composer);
            e2.b0_2 constructor = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            e2.g_2 setMeasurePolicy = e2.h_2.e;
            t0.b_2.x(boxPolicy, composer, setMeasurePolicy);
            e2.g_2 setLocalMap = e2.h_2.d;
            t0.b_2.x(localMap, composer, setLocalMap);
            e2.g_2 setKeyHash = e2.h_2.f;
            if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                a0.b_2.x(keyHash, composer, keyHash, setKeyHash);
            }
            e2.g_2 setModifier = e2.h_2.c;
            t0.b_2.x(materialized, composer, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            f1.q_2 pillCanvasModifier = boxScope.b();
            boolean pillChanged = composer.d(size) | composer.f(pillYState);
            // colorsFlag isolates the colors slot. The value 536870912 means a change was
            // reported, either by the caller or by the check above; the pill drawer, the ink
            // drawer and every ink or theme colour source rebuild on it.
            int colorsFlag = dirty & 0x70000000;
            boolean pillInvalid = colorsFlag == 536870912 | pillChanged;
            Object pillDrawer = composer.O();
            t0.t0_2 empty = t0.n_2.a;
            if (pillInvalid || pillDrawer == empty) {
                pillDrawer = new h0.s2_2(size, pillYState, colors, 1);
                composer.j0(pillDrawer);
            }
            u0.l0_2.a(pillCanvasModifier, (x8.l_2) pillDrawer, composer, 0);
            int labelColorChanged = colorsFlag == 536870912 ? 1 : 0;
            Object labelSource = composer.O();
            if (labelColorChanged != 0 || labelSource == empty) {
                labelSource = new TimestampSource(colors, 0);
                composer.j0(labelSource);
            }
            m1.r_2 labelProducer = (m1.r_2) labelSource;
            int subtitleColorChanged = colorsFlag == 536870912 ? 1 : 0;
            Object subtitleSource = composer.O();
            if (subtitleColorChanged != 0 || subtitleSource == empty) {
                subtitleSource = new TimestampSource(colors, 1);
                composer.j0(subtitleSource);
            }
            m1.r_2 subtitleProducer = (m1.r_2) subtitleSource;
            long fillColor = colors.badgeFill;
            long secondaryTextColor = colors.secondaryText;
            // listFlags carries three slots to renderOptionList. options stays at 0xe; inL3Pane
            // moves from 0x70000 to 0x380 (131072 becomes 256); active moves from 0x1c00000 to
            // 0x1c00 (8388608 becomes 2048). hintFlags shifts hintText's 32 down to 4.
            int listFlags = dirty & 0xe | dirty >> 9 & 0x380 | dirty >> 12 & 0x1c00;
            int hintFlags = dirty1 >> 3 & 0xe;
            renderOptionList(options, selectedIndex, inL3Pane, active, labelProducer, subtitleProducer, disabledLabelColor,
                    disabledSubtitleColor, fillColor, secondaryTextColor, hintText, composer, listFlags, hintFlags);
            f1.q_2 inkCanvasModifier = boxScope.b();
            boolean inkChanged = composer.f(pillYState) | composer.f(inkState) | composer.d(size) | composer.f(inPaneState)
                    | composer.f(selectedEnabledState) | colorsFlag == 536870912;
            Object inkDrawer = composer.O();
            if (inkChanged || inkDrawer == empty) {
                // PillInkDrawer reads the pill position, ink, size, the in-pane holder,
                // selectedEnabledState and colors. It is rebuilt when any of those objects changes
                // or the colors slot reads a change.
                KeyCapDrawer pillInkDrawer = new KeyCapDrawer(pillYState, inkState, size, inPaneState, selectedEnabledState, colors);
                composer.j0(pillInkDrawer);
                inkDrawer = pillInkDrawer;
            }
            x8.l_2 inkDraw = (x8.l_2) inkDrawer;
            boolean unchanged = false;
            u0.l0_2.a(inkCanvasModifier, inkDraw, composer, 0);
            Object rememberedPath = composer.O();
            if (rememberedPath == empty) {
                rememberedPath = m1.j.a();
                composer.j0(rememberedPath);
            }
            m1.h_2 clipPath = (m1.h_2) rememberedPath;
            f1.q_2 clipBase = boxScope.b();
            boolean clipChanged = composer.f(pillYState) | composer.d(size) | composer.h(clipPath);
            Object clipDrawer = composer.O();
            if (clipChanged || clipDrawer == empty) {
                clipDrawer = new PillDrawLambda(pillYState, size, clipPath, 0);
                composer.j0(clipDrawer);
            }
            f1.q_2 clippedModifier = androidx.compose.ui.draw.a_2.c(clipBase, (x8.l_2) clipDrawer);
            c2.m0_2 clipPolicy = a0.p_2.d(alignment, false);
            int clipKeyHash = Long.hashCode(composer.T);
            b1.j clipLocalMap = composer.l();
            f1.q_2 clipMaterialized = f1.a_2.c(clippedModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            t0.b_2.x(clipPolicy, composer, setMeasurePolicy);
            t0.b_2.x(clipLocalMap, composer, setLocalMap);
            if (composer.S || !y8.j.a(composer.O(), clipKeyHash)) {
                a0.b_2.x(clipKeyHash, composer, clipKeyHash, setKeyHash);
            }
            t0.b_2.x(clipMaterialized, composer, setModifier);
            // The second list's colours come from InkColorSource and InkSubtitleColorSource, which
            // read inkState and hoveredEnabledState. This is what sets it apart from the first
            // list's ThemeColorSource colours.
            boolean inkLabelChanged = composer.f(inkState) | composer.f(hoveredEnabledState) | colorsFlag == 536870912;
            Object inkLabelSource = composer.O();
            if (inkLabelChanged || inkLabelSource == empty) {
                inkLabelSource = new InterpolatedLongSource(inkState, hoveredEnabledState, colors);
                composer.j0(inkLabelSource);
            }
            m1.r_2 inkLabelProducer = (m1.r_2) inkLabelSource;
            boolean inkSubtitleChanged = (colorsFlag == 536870912 ? true : unchanged) | (composer.f(inkState) | composer.f(hoveredEnabledState))
                    | composer.e(inkSubtitleColor);
            Object inkSubtitleSource = composer.O();
            if (inkSubtitleChanged || inkSubtitleSource == empty) {
                inkSubtitleSource = new DurationInterpolatedSource(inkState, hoveredEnabledState, colors, inkSubtitleColor);
                composer.j0(inkSubtitleSource);
            }
            // Gets the same options, selection, flags and hint as the first call; only the two
            // colour sources differ.
            renderOptionList(options, selectedIndex, inL3Pane, active, inkLabelProducer, (m1.r_2) inkSubtitleSource, disabledLabelColor,
                    disabledSubtitleColor, colors.badgeFill, colors.secondaryText, hintText, composer, listFlags, hintFlags);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new KeyRenderLambda(options, hoveredIndex, defaultIndex, pillY, ink, inL3Pane, commitFlash, active, mirrored,
                    colors, modifier, hintText, changed, changed1);
        }
    }

    /**
     * Lays out one weight-1 row per option in a column. Each row holds a text column with the
     * label and, when a subtitle is present, a spacer of 1 followed by the subtitle. Disabled
     * options use constant sources built from disabledLabelColor and disabledSubtitleColor;
     * enabled ones use the labelColor and subtitleColor passed in. Bit 0 of changed1 on its own
     * makes the second argument to composer.R true.
     */
    public static final void renderOptionList(List options, int selectedIndex, boolean inL3Pane, boolean active, m1.r_2 labelColor,
            m1.r_2 subtitleColor, long disabledLabelColor, long disabledSubtitleColor, long fillColor, long secondaryTextColor,
            String hintText, t0.r_2 composer, int changed, int changed1) {
        f1.f_2 start = f1.c_2.s;
        composer.a0(-351075926);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(inL3Pane) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(active) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(labelColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(subtitleColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.e(disabledLabelColor) ? 1048576 : 524288;
        }
        int flags = (0xc00000 & changed) == 0 ? dirty | (composer.e(disabledSubtitleColor) ? 8388608 : 4194304) : dirty;
        if (composer.R(flags & 1, (flags & 0x492493) != 4793490 || (changed1 & 1) != 0)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.c, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            b1.j localMap = composer.l();
            f1.q_2 materialized = f1.a_2.c(fillMaxSize, composer);
            e2.b0_2 constructor = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            t0.b_2.x(columnPolicy, composer, e2.h_2.e);
            t0.b_2.x(localMap, composer, e2.h_2.d);
            e2.g_2 setKeyHash = e2.h_2.f;
            if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                a0.b_2.x(keyHash, composer, keyHash, setKeyHash);
            }
            t0.b_2.x(materialized, composer, e2.h_2.c);
            composer.Z(-314313301);
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    z9.l_2.n0();
                    throw null;
                }
                // Each element is cast to Option; any other element throws ClassCastException when
                // reached.
                Option option = (Option) next;
                if (!inL3Pane && index == selectedIndex) {
                    boolean selectedEnabled = option.enabled;
                }
                double weight = 1.0F;
                if (!(weight > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                f1.q_2 rowModifier = androidx.compose.foundation.layout.b_2.f(new LayoutWeightElement(1.0F, true)
                        .e(androidx.compose.foundation.layout.c_2.a), 11, 0.0F, 2);
                f1.g_2 centerVertically = f1.c_2.q;
                a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.g(6), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                b1.j rowLocalMap = composer.l();
                f1.q_2 rowMaterialized = f1.a_2.c(rowModifier, composer);
                e2.b0_2 rowConstructor = e2.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(rowConstructor);
                } else {
                    composer.m0();
                }
                e2.g_2 setMeasurePolicy = e2.h_2.e;
                t0.b_2.x(rowPolicy, composer, setMeasurePolicy);
                e2.g_2 setLocalMap = e2.h_2.d;
                t0.b_2.x(rowLocalMap, composer, setLocalMap);
                e2.g_2 rowSetKeyHash = e2.h_2.f;
                if (composer.S || !y8.j.a(composer.O(), rowKeyHash)) {
                    a0.b_2.x(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                e2.g_2 setModifier = e2.h_2.c;
                t0.b_2.x(rowMaterialized, composer, setModifier);
                if (!(weight > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                a0.y_2 textPolicy = a0.x_2.a(a0.l_2.d, start, composer, 6);
                int textKeyHash = Long.hashCode(composer.T);
                b1.j textLocalMap = composer.l();
                f1.q_2 textMaterialized = f1.a_2.c(element, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(rowConstructor);
                } else {
                    composer.m0();
                }
                t0.b_2.x(textPolicy, composer, setMeasurePolicy);
                t0.b_2.x(textLocalMap, composer, setLocalMap);
                if (composer.S || !y8.j.a(composer.O(), textKeyHash)) {
                    a0.b_2.x(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                }
                t0.b_2.x(textMaterialized, composer, setModifier);
                String label = option.label;
                boolean enabled = option.enabled;
                p2.n0_2 labelStyle = new p2.n0_2(0L, a9.a_2.J(13), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777081);
                t0.t0_2 empty = t0.n_2.a;
                m1.r_2 labelProducer;
                if (!enabled) {
                    composer.Z(-694786216);
                    // (flags & 0x380000) == 1048576 means the disabledLabelColor slot recorded a
                    // change. The ConstantLongSource tagged 1 is then rebuilt with the new colour;
                    // otherwise the stored one is kept.
                    int colorChanged = (flags & 0x380000) == 1048576 ? 1 : 0;
                    Object source = composer.O();
                    if (colorChanged != 0 || source == empty) {
                        source = new ConstantLongSource(1, disabledLabelColor);
                        composer.j0(source);
                    }
                    labelProducer = (m1.r_2) source;
                    composer.p(false);
                } else {
                    composer.Z(-694689558);
                    composer.p(false);
                    labelProducer = labelColor;
                }
                h0.a1_2.b(label, null, labelStyle, null, 2, false, 1, 0, labelProducer, null, composer, 1597824, 682);
                String subtitle = option.subtitle;
                // Only a non-null subtitle for which g9.l_2.G0 is false gets the spacer and a
                // second text. Otherwise the branch only calls composer.Z(-780001868) before the
                // shared composer.p(false).
                if (subtitle != null && !g9.l_2.G0(subtitle)) {
                    composer.Z(-694423950);
                    a0.f_2.b(androidx.compose.foundation.layout.c_2.d(f1.n_2.a, 1), composer);
                    String subtitleText = option.subtitle;
                    p2.n0_2 subtitleStyle = new p2.n0_2(0L, a9.a_2.J(11), null, null, a9.a_2.J(0), 0, 0L, 16777085);
                    m1.r_2 subtitleProducer;
                    if (!enabled) {
                        composer.Z(-694076750);
                        // Follows the same pattern for the subtitle: 0x1c00000 masks the
                        // disabledSubtitleColor slot and 8388608 marks a change. Tag 2 keeps this
                        // source apart from the label's tag 1.
                        int colorChanged = (flags & 0x1c00000) == 8388608 ? 1 : 0;
                        Object source = composer.O();
                        if (colorChanged != 0 || source == empty) {
                            source = new ConstantLongSource(2, disabledSubtitleColor);
                            composer.j0(source);
                        }
                        subtitleProducer = (m1.r_2) source;
                        composer.p(false);
                    } else {
                        composer.Z(-693974140);
                        composer.p(false);
                        subtitleProducer = subtitleColor;
                    }
                    h0.a1_2.b(subtitleText, null, subtitleStyle, null, 2, false, 1, 0, subtitleProducer, null, composer, 1597824, 682);
                } else {
                    composer.Z(-780001868);
                }
                composer.p(false);
                composer.p(true);
                composer.p(true);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SuggestionListPanel(options, selectedIndex, inL3Pane, active, labelColor, subtitleColor, disabledLabelColor,
                    disabledSubtitleColor, fillColor, secondaryTextColor, hintText, changed, changed1);
        }
    }

    /**
     * Lays out a track of three segments (CONVERT, POLISH and EXPLAIN, each paired with its label
     * and enabled flag) followed by a trailing spacer. The action's ordinal becomes slot 0, 1 or
     * 2, which is given to t.e_2.b under "segmented-slot". FirstRunContent then receives colors,
     * that state, the segment list and the action. An ordinal outside 0 to 2 calls a5.a_2.v() and
     * returns before scope.d is set.
     */
    public static final void renderSegmentedControl(ConversionAction action, boolean active, boolean convertEnabled,
            boolean polishEnabled, boolean explainEnabled, float startInset, float endInset, DropletStageColors colors,
            f1.q_2 modifier, String convertLabel, String polishLabel, String explainLabel, t0.r_2 composer, int changed) {
        composer.a0(1411099375);
        // action enters the flags through its ordinal, so it is compared as an int rather than as
        // an object.
        int dirty = changed | (composer.d(action.ordinal()) ? 4 : 2);
        int flags = dirty | (composer.g(active) ? 32 : 16) | (composer.g(convertEnabled) ? 256 : 128) | (composer.g(polishEnabled) ? 2048 : 1024)
                | (composer.g(explainEnabled) ? 16384 : 8192) | (composer.c(startInset) ? 131072 : 65536) | (composer.c(endInset) ? 1048576 : 524288)
                | (composer.f(colors) ? 8388608 : 4194304) | (composer.f(convertLabel) ? 536870912 : 268435456);
        // The second flag word holds polishLabel at 4 or 2 and explainLabel at 32 or 16.
        int flags1 = (!composer.f(polishLabel) ? 2 : 4) | (composer.f(explainLabel) ? 32 : 16);
        if (composer.R(flags & 1, (0x12492493 & flags) != 306783378 || (flags1 & 0x13) != 18)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            int ordinal = action.ordinal();
            float slot;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        a5.a_2.v();
                        return;
                    }
                    slot = 2.0F;
                } else {
                    slot = 1.0F;
                }
            } else {
                slot = 0.0F;
            }
            t0.m2_2 slotState = t.e_2.b(slot, t.d_2.i(85, 0, t.v_2.a, 2), "segmented-slot", composer, 3072);
            // The segment list order is what FirstRunContent receives; keep it in step with the
            // ordinal-to-slot mapping above when actions are added or reordered.
            List segments = z9.l_2.V(new k8.j[]{new k8.j(ConversionAction.CONVERT, convertLabel, convertEnabled),
                    new k8.j(ConversionAction.POLISH, polishLabel, polishEnabled),
                    new k8.j(ConversionAction.EXPLAIN, explainLabel, explainEnabled)});
            float endPadding = 6;
            // Start padding is 7 and end padding is endPadding (6); the trailing spacer subtracts
            // endPadding again.
            f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 7, 0.0F, endPadding, 0.0F, 10);
            f1.g_2 centerVertically = f1.c_2.q;
            a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            b1.j localMap = composer.l();
            f1.q_2 materialized = f1.a_2.c(paddedModifier, composer);
            e2.b0_2 constructor = e2.h_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            t0.b_2.x(rowPolicy, composer, e2.h_2.e);
            t0.b_2.x(localMap, composer, e2.h_2.d);
            e2.g_2 setKeyHash = e2.h_2.f;
            if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                a0.b_2.x(keyHash, composer, keyHash, setKeyHash);
            }
            t0.b_2.x(materialized, composer, e2.h_2.c);
            if (!(1.0F > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero");
            }
            a0.f_2.a(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(z9.l_2.q(androidx.compose.foundation.layout.c_2.d(new LayoutWeightElement(1.0F,
                    true), 36), g0.e_2.a), colors.segmentedTrackFill, m1.m_2.a), (float) 3.5), null,
                    b1.l_2.d(-788654475, new FirstRunContent(colors, slotState, segments, action), composer), composer, 3072);
            // The trailing spacer is endInset + startInset - endPadding: with startInset 8 and
            // endInset 10 it is 12.
            a0.f_2.b(androidx.compose.foundation.layout.c_2.m(f1.n_2.a, endInset + startInset - endPadding), composer);
            composer.p(true);
        } else {
            composer.U();
        }
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new KeyboardDrawer(action, active, convertEnabled, polishEnabled, explainEnabled, startInset, endInset,
                    colors, modifier, convertLabel, polishLabel, explainLabel, changed);
        }
    }

    /**
     * Draws on the caller's modifier with a SpacerContent built from progress and colors.
     */
    public static final void renderStageCanvas(float progress, DropletStageColors colors, f1.q_2 modifier, t0.r_2 composer, int changed) {
        composer.a0(-1622465245);
        int dirty = (composer.c(progress) ? 4 : 2) | changed | (composer.f(colors) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        int unchanged = 0;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The drawer is rebuilt only when the progress slot reads 4 or the colors slot reads
            // 32, or when the stored value is still the marker.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object drawer = composer.O();
            if (invalid != 0 || drawer == t0.n_2.a) {
                drawer = new FrameAnimator(progress, colors);
                composer.j0(drawer);
            }
            // dirty >> 6 & 0xe moves the modifier slot from 0x180 down to the lowest slot of the
            // draw call.
            u0.l0_2.a(modifier, (x8.l_2) drawer, composer, dirty >> 6 & 0xe);
        } else {
            composer.U();
        }
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SetupAction(progress, colors, modifier, composer == null ? changed : changed);
        }
    }

    // Biquad coefficients (b0, b1, b2, a1, a2) normalised by a0, for a 48 kHz sample rate.
    public static IirFilter resonantLowPassCoefficients(double frequency, double q) {
        // omega is 6.283185307179586 × frequency / 48000 passed through z9.l_2.w with 0.02 and
        // 2.670353755551324. For 1000 Hz the product is about 0.1309.
        double omega = z9.l_2.w(6.283185307179586 * frequency / 48000, 0.02, 2.670353755551324);
        // q must be non-zero: q = 0 makes alpha infinite and every returned coefficient NaN. With
        // omega 0.1309 and q 1, alpha ≈ 0.0653 and norm ≈ 1.0653.
        double alpha = Math.sin(omega) / (2.0 * q);
        double norm = alpha + 1.0;
        // Before scaling the numerator is alpha, 0, -alpha. With the numbers above b0 ≈ 0.0613, b2
        // ≈ -0.0613, a1 ≈ -1.8614 and a2 ≈ 0.8775.
        return new IirFilter(alpha / norm, 0.0, -alpha / norm, Math.cos(omega) * -2.0 / norm, (1.0 - alpha) / norm);
    }

    /**
     * Returns strings.systemLanguageLabel when localeTag fits languageCode, and null otherwise.
     * For "zh-Hans" the tag must pass g9.s_2.q0 with "zh" and fail every g9.l_2.v0 test for
     * "hant", "tw" and "hk". For "zh-Hant" it must pass at least one of those three tests. Any
     * other code is lowercased and tested with q0 alone.
     */
    public static final String resolveChineseVariant(String localeTag, DropletStrings strings, boolean ignored, String languageCode) {
        boolean isHans = y8.j.a(languageCode, "zh-Hans");
        boolean matches = true;
        if (isHans) {
            if (!g9.s_2.q0(localeTag, "zh", false) || g9.l_2.v0(localeTag, "hant", false) || g9.l_2.v0(localeTag, "tw", false)
                    || g9.l_2.v0(localeTag, "hk", false)) {
                matches = false;
            }
        } else if (!y8.j.a(languageCode, "zh-Hant")) {
            // Locale.ROOT keeps the lowercasing independent of the device's default locale; under
            // a Turkish default, for example, "I" would lowercase to a dotless i and no tag would
            // match.
            String lowerCode = languageCode.toLowerCase(Locale.ROOT);
            matches = g9.s_2.q0(localeTag, lowerCode, false);
        } else if (!g9.l_2.v0(localeTag, "hant", false) && !g9.l_2.v0(localeTag, "tw", false) && !g9.l_2.v0(localeTag, "hk", false)) {
            matches = false;
        }
        if (matches) {
            return strings.currentExplainLang;
        }
        return null;
    }

    /**
     * Collapses a tag to the small set of codes that resolveLanguage compares: "zh-Hant",
     * "zh-Hans", one of eleven two-letter codes, or "en" for anything unmatched.
     */
    public static String normalizeLanguageTag(String tag) {
        // The tag goes through g9.l_2.a1, then through g9.s_2.n0 with '_' and '-', and is then
        // lowercased with Locale.ROOT, so every later test compares against lowercase literals.
        String lowerCase = g9.s_2.n0(g9.l_2.a1(tag).toString(), '_', '-').toLowerCase(Locale.ROOT);
        // The Traditional forms are tested before the generic zh test. Because "zh-hant" would
        // also satisfy q0 with "zh-", swapping the two tests would map it to "zh-Hans".
        if (!g9.s_2.q0(lowerCase, "zh-hant", false) && !g9.s_2.q0(lowerCase, "zh-tw", false) && !g9.s_2.q0(lowerCase, "zh-hk", false)
                && !g9.s_2.q0(lowerCase, "zh-mo", false)) {
            if (!lowerCase.equals("zh") && !g9.s_2.q0(lowerCase, "zh-", false)) {
                // The two-letter prefixes are tried in a fixed order and the first hit wins. The
                // mixed-case return values "zh-Hans" and "zh-Hant" are the exact strings
                // resolveLanguage compares with equals.
                if (g9.s_2.q0(lowerCase, "ja", false)) {
                    return "ja";
                }
                if (g9.s_2.q0(lowerCase, "hi", false)) {
                    return "hi";
                }
                if (g9.s_2.q0(lowerCase, "ar", false)) {
                    return "ar";
                }
                if (g9.s_2.q0(lowerCase, "ru", false)) {
                    return "ru";
                }
                if (g9.s_2.q0(lowerCase, "es", false)) {
                    return "es";
                }
                if (g9.s_2.q0(lowerCase, "fr", false)) {
                    return "fr";
                }
                if (g9.s_2.q0(lowerCase, "pt", false)) {
                    return "pt";
                }
                if (g9.s_2.q0(lowerCase, "de", false)) {
                    return "de";
                }
                if (g9.s_2.q0(lowerCase, "it", false)) {
                    return "it";
                }
                if (g9.s_2.q0(lowerCase, "vi", false)) {
                    return "vi";
                }
                if (g9.s_2.q0(lowerCase, "el", false)) {
                    return "el";
                }
                // Any tag that reaches this point without matching a prefix resolves to "en".
                return "en";
            }
            return "zh-Hans";
        }
        return "zh-Hant";
    }

    /**
     * Returns null for null input and for text that is empty after the newline replacement and
     * g9.l_2.a1. Text that fits within maxLength is returned without change.
     */
    public static String truncateWithEllipsis(String text, int maxLength) {
        if (text != null) {
            // Newlines become spaces first so the result stays on one line; carriage returns are
            // not replaced.
            String singleLine = text.replace('\n', ' ');
            String trimmed = g9.l_2.a1(singleLine).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    if (trimmed.length() <= maxLength) {
                        return trimmed;
                    }
                    // Longer text is passed to g9.l_2.Y0 with maxLength - 1, and one ellipsis
                    // character is appended to fill the last position; with maxLength 10, Y0 is
                    // given 9.
                    return g9.l_2.Y0(trimmed, maxLength - 1).concat("\u2026");
                }
            }
        }
        return null;
    }

    /**
     * Builds a new DropletStageColors on each call from one of two fixed palettes. The first
     * argument records the dark flag and the rest are positional colour values, so their order
     * must match the constructor. Dark mode derives four entries from m1.q_2.c with factors 0.17,
     * 0.12, 0.16 and 0.11; light mode derives four from one fixed colour with 0.14, 0.08, 0.13 and
     * 0.1.
     */
    public static DropletStageColors buildPalette(boolean dark) {
        if (dark) {
            long base;
            return new DropletStageColors(true, m1.m_2.d(4280558631L), m1.m_2.d(4279966494L), m1.m_2.d(4279769115L),
                    m1.m_2.d(4294309367L), m1.m_2.d(4280032286L), m1.m_2.d(4281348150L), m1.q_2.b(0.17F, base = m1.q_2.c),
                    m1.m_2.d(4281479734L), m1.q_2.b(0.12F, base), m1.m_2.d(4280558632L), m1.m_2.d(4281282355L),
                    m1.q_2.b(0.16F, base), m1.m_2.d(4294111991L), m1.m_2.d(4288190621L), m1.q_2.b(0.11F, base));
        }
        DropletStageColors palette;
        palette = new DropletStageColors(false, m1.m_2.d(4294638069L), m1.m_2.d(4294111724L), m1.m_2.d(4293980138L),
                m1.m_2.d(4280098079L), m1.m_2.d(4294967295L), m1.m_2.d(4293058775L),
                m1.q_2.b(0.14F, m1.m_2.d(4280098079L)), m1.m_2.d(4294967295L), m1.q_2.b(0.08F, m1.m_2.d(4280098079L)),
                m1.m_2.d(4294045931L), m1.m_2.d(4293716707L), m1.q_2.b(0.13F, m1.m_2.d(4280098079L)),
                m1.m_2.d(4280098079L), m1.m_2.d(4284703592L), m1.q_2.b(0.1F, m1.m_2.d(4280098079L)));
        return palette;
    }

    // Biquad coefficients (b0, b1, b2, a1, a2) normalised by a0, for a 48 kHz sample rate.
    public static IirFilter butterworthLowPassCoefficients(double frequency) {
        // omega is computed and bounded exactly as in resonantLowPassCoefficients. Dividing by
        // 1.414 equals sin(omega) / (2q) with q ≈ 0.707.
        double omega = z9.l_2.w(6.283185307179586 * frequency / 48000, 0.02, 2.670353755551324);
        double cos = Math.cos(omega);
        double alpha = Math.sin(omega) / 1.414;
        double norm = alpha + 1.0;
        // b1 is (1 - cos) / norm and b0 = b2 = b1 / 2. At 1000 Hz: cos ≈ 0.99144, alpha ≈ 0.0923,
        // norm ≈ 1.0923, b1 ≈ 0.00784, b0 ≈ 0.00392, a1 ≈ -1.8154 and a2 ≈ 0.8310. So (b0 + b1 +
        // b2) / (1 + a1 + a2) ≈ 1, a gain of 1 at DC.
        double b1 = (1.0 - cos) / norm;
        double b0;
        return new IirFilter(b0 = b1 * 0.5, b1, b0, cos * -2.0 / norm, (1.0 - alpha) / norm);
    }

    /**
     * Maps a position in 0..1 over count slots and pulls it toward the centre of the nearest slot
     * by strength. The result stays half a slot from either end. A count below 1 is treated as one
     * slot, and slot centres are fixed points because the sine term is 0 there.
     */
    public static float circularPosition(float position, int count, float strength) {
        float slots = count < 1 ? 1 : count;
        // scaled expresses the position in slot units, shifted so that slot centres fall on whole
        // numbers: count 4 and position 0.3 give 0.3 × 4 - 0.5 = 0.7.
        float scaled = z9.l_2.x(position, 0.0F, 1.0F) * slots - 0.5F;
        // With positive strength, subtracting strength / 6.2831855 × sin(6.2831855 × scaled) moves
        // values toward whole numbers. With strength 1, 0.7 becomes 0.7 + 0.1514 = 0.8514, which
        // maps back to (0.8514 + 0.5) / 4 ≈ 0.338.
        float eased = scaled - strength / 6.2831855F * (float) Math.sin(6.2831855F * scaled);
        // margin is half a slot, so the bounds given to z9.l_2.x are the first and last slot
        // centres: 0.125 and 0.875 for 4 slots.
        float margin = 0.5F / slots;
        return z9.l_2.x((eased + 0.5F) / slots, margin, 1.0F - margin);
    }

    /**
     * Picks a language code from the system tag, an optional override and the preferred language.
     * A preferred ENGLISH counts as unset; an unset preference becomes the first enabled language
     * that is not ENGLISH, or CHINESE when there is none. The preference's ordinal is then mapped
     * to a code: ordinal 1 gives "zh-Hant" only when the system tag normalises to "zh-Hant", and
     * "zh-Hans" otherwise. An ordinal above 12 calls a5.a_2.v() and returns null.
     */
    public static String resolveLanguage(String override, String systemTag, Language2 preferred, List enabledLanguages) {
        String systemLanguage = normalizeLanguageTag(systemTag);
        Language2 english = Language2.ENGLISH;
        if (preferred == english) {
            preferred = null;
        }
        if (preferred == null) {
            // The loop skips ENGLISH entries and stops at the first other one. An empty list, or
            // one holding only ENGLISH, leaves candidate null.
            Iterator iterator = enabledLanguages.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while ((Language2) candidate == english);
            preferred = (Language2) candidate;
            if (preferred == null) {
                preferred = Language2.CHINESE;
            }
        }
        int ordinal = preferred.ordinal();
        Object fallback = "en";
        String preferredCode;
        switch (ordinal) {
            case 0:
                preferredCode = "en";
                break;
            case 1:
                preferredCode = "zh-Hant";
                if (systemLanguage.equals("zh-Hant")) {
                    break;
                }
                preferredCode = "zh-Hans";
                break;
            case 2:
                preferredCode = "ja";
                break;
            case 3:
                preferredCode = "hi";
                break;
            case 4:
                preferredCode = "ar";
                break;
            case 5:
                preferredCode = "ru";
                break;
            case 6:
                preferredCode = "el";
                break;
            case 7:
                preferredCode = "vi";
                break;
            case 8:
                preferredCode = "fr";
                break;
            case 9:
                preferredCode = "es";
                break;
            case 10:
                preferredCode = "pt";
                break;
            case 11:
                preferredCode = "de";
                break;
            case 12:
                preferredCode = "it";
                break;
            default:
                a5.a_2.v();
                return null;
        }
        // candidates is built from systemLanguage, preferredCode, "en" and "zh-Hans", in that
        // order, through l8.l_2.d1, a1 and W0 with 2. The code below reads index 0 on every path
        // and index 1 only when size allows.
        List candidates = l8.l_2.W0(l8.l_2.a1(l8.l_2.d1(z9.l_2.V(new String[]{systemLanguage, preferredCode, "en", "zh-Hans"}))), 2);
        // A non-null override for which g9.l_2.G0 is false replaces systemTag, but only for the
        // comparison below; systemLanguage was already taken from the original tag.
        if (override != null) {
            if (g9.l_2.G0(override)) {
                override = null;
            }
            if (override != null) {
                systemTag = override;
            }
        }
        String current = normalizeLanguageTag(systemTag);
        // When the current code equals the first candidate, the second candidate is returned, or
        // "en" when there is only one. Every other case returns the first candidate, whether or
        // not current matches the second.
        if (current.equals(candidates.get(0))) {
            return (String) (1 < candidates.size() ? candidates.get(1) : fallback);
        }
        if (current.equals(l8.l_2.L0(1, candidates))) {
            return (String) candidates.get(0);
        }
        return (String) candidates.get(0);
    }
}

/*
 * Draws one status button as a composable. Given the pressed state, the composer and change flags,
 * it builds a padded root box. Inside is a box whose size, shape, scale and background depend on
 * compact and activity modes, filled with either an activity indicator or a dismiss control. Press
 * feedback comes from scaleForPress and an animated background colour, and neither reacts while
 * compact. Activity mode wins over compact when choosing background and content; compact wins when
 * choosing the inner size.
 */
package app.ime.ui;

import androidx.compose.foundation.layout.FillElement;

import app.memory.SyncedClipboardItem;
import app.settings.ComposeScreens;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StatusButtonRow implements Function3 {
    public final UnimeTypeImeService service;
    /**
     * Compact selects the small box with a 3 bottom inset and the segmented-track background. It
     * also fades the dismiss control when nothing is dismissable.
     */
    public final boolean compact;
    /**
     * Activity mode shows a spinner, service icon or clipboard-sync indicator over a chipPrimary
     * background instead of the dismiss control.
     */
    public final boolean showActivity;
    public final KeyboardPalette theme;
    public final DropletStageColors colors;
    public final SyncedClipboardItem statusState;
    public final boolean canDismiss;
    public final boolean hasAction;
    /**
     * Rendered only when neither canDismiss nor hasAction is set; otherwise KeyboardStatus.DISMISS
     * is rendered.
     */
    public final KeyboardStatus dismissAction;

    public StatusButtonRow(UnimeTypeImeService service, boolean compact, boolean showActivity, 
                          KeyboardPalette theme, DropletStageColors colors, SyncedClipboardItem statusState, 
                          boolean canDismiss, boolean hasAction, KeyboardStatus dismissAction) {
        this.service = service;
        this.compact = compact;
        this.showActivity = showActivity;
        this.theme = theme;
        this.colors = colors;
        this.statusState = statusState;
        this.canDismiss = canDismiss;
        this.hasAction = hasAction;
        this.dismissAction = dismissAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean pressed = (Boolean) p1;
        t0.r_2 composer = (t0.r_2) p2;
        int changed = (Integer) p3;
        Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;

        // When bits 1 and 2 of changed are both clear, composer.g(pressed) fills them in: 4 if it
        // returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.g(pressed) ? 4 : 2;
        }

        // composer.R receives bit 0 and whether changed & 0x13 differs from 0x12. For changed 0x12
        // that test is false; for 4 it is true. When R returns false, the whole body is replaced
        // by composer.U().
        if (composer.R(changed & 1, (changed & 0x13) != 0x12)) {
            boolean shouldPress = pressed && !this.compact;
            float scale = UnimeTypeImeService.scaleForPress(shouldPress, 0.97f, composer);
            boolean activityMode = this.showActivity;
            
            KeyboardPalette palette = this.theme;
            long pressBg = palette.keySpecialPressed;
            // Pressed gives 45 and released gives 90 as the first argument to t.d_2.i, so the
            // background eases at a different pace in each direction.
            int speed = pressed ? 45 : 90;
            
            // The target is pressBg only when pressed and neither compact nor in activity mode.
            // Every other case targets m1.q_2.b(0.0F, pressBg).
            t0.m2_2 pressBackgroundState = s.r0_2.a(
                    pressed && !this.compact && !activityMode ? pressBg : m1.q_2.b(0.0F, pressBg),
                    t.d_2.i(speed, 0, null, 6),
                    "status-button-press-background", composer, 384, 8
            );

            // Background order: activity mode uses chipPrimary, else compact uses
            // segmentedTrackFill, else the animated press colour. The animation is therefore
            // visible only on the plain button.
            long bgColor = activityMode ? palette.chipPrimary : (this.compact ? this.colors.segmentedTrackFill : 
                    ((m1.q_2) pressBackgroundState.getValue()).a);

            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            
            float bottomPadding = this.compact ? 3.0f : 0.0f;
            // Only the third float varies: 3 when compact, 0 otherwise.
            f1.q_2 rootModifier = androidx.compose.foundation.layout.b_2.h(fillMax, 0.0f, 0.0f, bottomPadding, 0.0f, 11);
            
            f1.h_2 alignCenter = f1.c_2.k;
            c2.m0_2 measurePolicyCenter = a0.p_2.d(alignCenter, false);
            int rootHash = Long.hashCode(composer.T);
            b1.j rootContext = composer.l();
            f1.q_2 rootUnited = f1.a_2.c(rootModifier, composer);
            
            e2.b0_2 applier = e2.h_2.b;
            // Same node set-up as the other boxes: composer.S picks k(applier) or m0. Then policy,
            // local map, hash and modifier are written in this order, the hash only when S is set
            // or composer.O() differs from it.
            composer.c0();
            
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.m0();
            }
            e2.g_2 setMeasurePolicy = e2.h_2.e;
            t0.b_2.x(measurePolicyCenter, composer, setMeasurePolicy);
            
            e2.g_2 setDensity = e2.h_2.d;
            t0.b_2.x(rootContext, composer, setDensity);
            
            e2.g_2 setCompositeHash = e2.h_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), rootHash)) {
                a0.b_2.x(rootHash, composer, rootHash, setCompositeHash);
            }
            e2.g_2 setModifier = e2.h_2.c;
            t0.b_2.x(rootUnited, composer, setModifier);

            f1.q_2 sizedModifier;
            // There are three shapes. Compact uses c_2.j(34) with g0.e_2.a. Activity uses
            // c_2.m(36), then c_2.d(33), with g0.e_2.a(16.5). The plain button starts from fillMax
            // with g0.e_2.a(20).
            if (this.compact) {
                f1.q_2 height34d = androidx.compose.foundation.layout.c_2.j(f1.n_2.a, 34);
                sizedModifier = z9.l_2.q(height34d, g0.e_2.a);
            } else if (activityMode) {
                f1.q_2 m36 = androidx.compose.foundation.layout.c_2.m(f1.n_2.a, 36);
                f1.q_2 sizeD = androidx.compose.foundation.layout.c_2.d(m36, 33);
                sizedModifier = z9.l_2.q(sizeD, g0.e_2.a((float) 16.5));
            } else {
                sizedModifier = z9.l_2.q(fillMax, g0.e_2.a(20));
            }

            // Scale wraps the sized modifier and the background wraps the scaled one. Keep this
            // order when inserting modifiers.
            f1.q_2 scaledModifier = a.a_2.J(sizedModifier, scale);
            f1.q_2 animatedModifier = androidx.compose.foundation.a_2.a(scaledModifier, bgColor, m1.m_2.a);
            
            c2.m0_2 measurePolicyContent = a0.p_2.d(alignCenter, false);
            int contentHash = Long.hashCode(composer.T);
            b1.j contentContext = composer.l();
            f1.q_2 contentUnited = f1.a_2.c(animatedModifier, composer);
            
            composer.c0();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.m0();
            }
            t0.b_2.x(measurePolicyContent, composer, setMeasurePolicy);
            t0.b_2.x(contentContext, composer, setDensity);
            if (composer.S || !Intrinsics.areEqual(composer.O(), contentHash)) {
                a0.b_2.x(contentHash, composer, contentHash, setCompositeHash);
            }
            t0.b_2.x(contentUnited, composer, setModifier);

            UnimeTypeImeService svc = this.service;
            if (activityMode) {
                composer.Z(1457406730);
                SyncedClipboardItem statusItem = this.statusState;
                m1.f_2 icon = UnimeTypeImeService.resolveServiceIcon(statusItem, composer);
                // A running process wins, so the spinner shows even when an icon exists. When
                // idle, the icon is drawn at 21 with padding 5, and ShowClipboardSync is the
                // fallback when resolveServiceIcon returns null.
                boolean processing = svc.isProcessing();
                
                if (processing) {
                    composer.Z(1457520965);
                    ComposeScreens.showSpinner(palette.chipPrimaryText, composer, 0);
                    composer.p(false);
                } else {
                    if (icon != null) {
                        composer.Z(1457664960);
                        m1.f_2 finalIcon = icon;
                        f1.q_2 sizedIcon = androidx.compose.foundation.layout.c_2.j(f1.n_2.a, 21);
                        f1.q_2 paddedIcon = z9.l_2.q(sizedIcon, g0.e_2.a(5));
                        u2.b_2.b(finalIcon, paddedIcon, composer);
                        composer.p(false);
                    } else {
                        composer.Z(1458027815);
                        svc.ShowClipboardSync(statusItem.isImage(), palette.chipPrimaryText, composer, 0);
                        composer.p(false);
                    }
                }
                composer.p(false);
            } else {
                composer.Z(1458199338);
                
                // Example: canDismiss false and hasAction true still renders DISMISS. Only with
                // both false does the stored dismissAction get through.
                boolean shouldDismiss = this.canDismiss || this.hasAction;
                KeyboardStatus resolvedAction = shouldDismiss ? KeyboardStatus.DISMISS : this.dismissAction;
                
                // Only compact buttons with nothing to dismiss are faded to 0.82 alpha. All others
                // are opaque.
                float alphaFactor = (this.compact && !shouldDismiss) ? 0.82f : 1.0f;
                f1.q_2 alphaModifier = util.ModifierExtensions.alpha(f1.n_2.a, alphaFactor);
                
                f1.h_2 alignTopStart = f1.c_2.g;
                c2.m0_2 measurePolicyStart = a0.p_2.d(alignTopStart, false);
                int startHash = Long.hashCode(composer.T);
                b1.j startContext = composer.l();
                f1.q_2 startUnited = f1.a_2.c(alphaModifier, composer);
                
                composer.c0();
                if (composer.S) {
                    composer.k(applier);
                } else {
                    composer.m0();
                }
                t0.b_2.x(measurePolicyStart, composer, setMeasurePolicy);
                t0.b_2.x(startContext, composer, setDensity);
                if (composer.S || !Intrinsics.areEqual(composer.O(), startHash)) {
                    a0.b_2.x(startHash, composer, startHash, setCompositeHash);
                }
                t0.b_2.x(startUnited, composer, setModifier);

                // The tint is read from svc.getDismissTint() on each pass, not from the palette.
                svc.renderDismiss(resolvedAction, svc.getDismissTint(), composer, 0);
                
                // p(true) closes the alpha box and p(false) closes the 1458199338 group.
                composer.p(true);
                composer.p(false);
            }

            // These close the content box and then the root box, the reverse of the order they
            // were opened.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}

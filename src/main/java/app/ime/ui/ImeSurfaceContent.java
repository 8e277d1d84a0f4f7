/*
 * Composes the input method surface in a column whose modifier is built from
 * metrics.maxKeyboardWidth, fill, alignment, and the metrics paddings plus extraBottom. Two calls
 * into androidx.compose.animation follow inside it. The first receives isPopupVisible and
 * OnboardingScreenLambda content for the suggestion. The second receives an integer targetState
 * and StatusBarContent for the panel or keyboard. The current panel and suggestion are also kept
 * in remembered holders created on first composition, and each content lambda gets both the live
 * value and its holder.
 */
package app.ime.ui;

import androidx.compose.foundation.layout.FillElement;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import app.memory.ValueConverter;
import app.settings.OnboardingScreenLambda;

public final class ImeSurfaceContent implements x8.p_2 {
    public final a0.w_2 modifier;
    public final KeyboardMetrics layoutState;
    public final float extraBottom;
    public final UnimeTypeImeService ime;
    public final PanelContent2 suggestion;
    public final KeyboardPalette popupState;
    public final b3.c_2 density;

    public ImeSurfaceContent(a0.w_2 modifier, KeyboardMetrics layoutState, float extraBottom, UnimeTypeImeService ime, PanelContent2 suggestion, KeyboardPalette popupState, b3.c_2 density) {
        this.modifier = modifier;
        this.layoutState = layoutState;
        this.extraBottom = extraBottom;
        this.ime = ime;
        this.suggestion = suggestion;
        this.popupState = popupState;
        this.density = density;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        t0.r_2 composerBuilder = (t0.r_2) composer;
        int changedFlags = (Integer) changed;
        
        Set<? extends String> supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        
        // When R returns false, the whole layout is skipped and only U runs in the else branch.
        if (composerBuilder.R(changedFlags & 1, (changedFlags & 3) != 2)) {
            KeyboardMetrics metrics = this.layoutState;
            
            f1.q_2 maxWidth = androidx.compose.foundation.layout.c_2.n(metrics.maxKeyboardWidth);
            FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
            f1.q_2 withFillMax = maxWidth.e(fillMax);
            
            f1.h_2 horizontalAlignment = f1.c_2.n;
            f1.q_2 horizontalAligned = androidx.compose.foundation.layout.a_2.a.a(withFillMax, horizontalAlignment);
            
            float horizontalPadding = metrics.horizontalPadding;
            float topPadding = metrics.topPadding;
            float bottomPadding = metrics.bottomPadding;
            
            // The bottom padding adds extraBottom to the metrics value, while the other three
            // sides use the metrics alone; for example, bottomPadding 8 and extraBottom 12 give
            // 20.
            f1.q_2 padded = androidx.compose.foundation.layout.b_2.g(horizontalAligned, horizontalPadding, topPadding, horizontalPadding, bottomPadding + this.extraBottom);
            
            f1.f_2 verticalAlignment = f1.c_2.t;
            int spaceByKey = 8;
            a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.g(spaceByKey), verticalAlignment, composerBuilder, 54);
            
            int currentCompositeKeyHash = Long.hashCode(composerBuilder.T);
            b1.j compositionContext = composerBuilder.l();
            f1.q_2 columnScope = f1.a_2.c(padded, composerBuilder);
            e2.b0_2 applier = e2.h_2.b;
            composerBuilder.c0();
            
            if (composerBuilder.S) {
                composerBuilder.k(applier);
            } else {
                composerBuilder.m0();
            }
            
            t0.b_2.x(columnPolicy, composerBuilder, e2.h_2.e);
            t0.b_2.x(compositionContext, composerBuilder, e2.h_2.d);
            
            e2.g_2 hashSetter = e2.h_2.f;
            // The hash block runs only when S is true or the value from O differs from
            // currentCompositeKeyHash, so an unchanged hash skips the call.
            if (composerBuilder.S || !y8.j.a(composerBuilder.O(), currentCompositeKeyHash)) {
                a0.b_2.x(currentCompositeKeyHash, composerBuilder, currentCompositeKeyHash, hashSetter);
            }
            
            t0.b_2.x(columnScope, composerBuilder, e2.h_2.c);
            
            // Remembered holders keep the last non-null panel and suggestion
            PendingConsent panel = this.ime.getActivePanel();
            // If O returns the t0.n_2.a value, a holder is built from the current panel with
            // t0.b_2.t and passed to j0; otherwise the object returned by O is reused as the
            // holder.
            Object panelObj = composerBuilder.O();
            t0.t0_2 empty = t0.n_2.a;
            if (panelObj == empty) {
                panelObj = t0.b_2.t(panel);
                composerBuilder.j0(panelObj);
            }
            t0.x0_2 panelStateHolder = (t0.x0_2) panelObj;
            // A null panel leaves the holder's earlier value in place, while the local panel
            // variable still reads null and drives isPopupVisible and targetState.
            if (panel != null) {
                panelStateHolder.setValue(panel);
            }
            
            Object suggestionObj = composerBuilder.O();
            PanelContent2 suggestion = this.suggestion;
            if (suggestionObj == empty) {
                suggestionObj = t0.b_2.t(suggestion);
                composerBuilder.j0(suggestionObj);
            }
            runtime.MutableState2 suggestionStateHolder = (runtime.MutableState2) suggestionObj;
            if (suggestion != null) {
                suggestionStateHolder.setValue(suggestion);
            }
            
            // Example: an open panel with a suggestion present gives false, and no panel with a
            // null suggestion gives false too.
            boolean isPopupVisible = panel == null && suggestion != null;
            
            f1.q_2 animModifier = androidx.compose.foundation.layout.c_2.n(metrics.maxPanelWidth);
            f1.q_2 filledWidth = animModifier.e(fillMax);
            
            t.r_2 easing = t.v_2.a;
            s.l0_2 enterTransition = s.g0_2.b(t.d_2.i(130, 0, easing, 2), 2);
            t.d1_2 tweenSpec = t.d_2.i(130, 0, easing, 2);
            
            // The ValueConverter callback is created once, following the same pattern as the
            // holders, so the exit transition built below gets the same callback instance on each
            // pass.
            Object lambdaObj = composerBuilder.O();
            if (lambdaObj == empty) {
                lambdaObj = new ValueConverter(10);
                composerBuilder.j0(lambdaObj);
            }
            x8.l_2 callback = (x8.l_2) lambdaObj;
            
            s.f0_2 visuallyAppear = new s.f0_2(callback, 1);
            s.w0_2 exitTransition = new s.w0_2(visuallyAppear, tweenSpec);
            
            s.y0_2 slideContent = new s.y0_2(null, exitTransition, null, null, null, 61);
            
            s.l0_2 mergedEnter = enterTransition.a(new s.l0_2(slideContent));
            
            t.d1_2 finalTween = t.d_2.i(85, 0, easing, 2);
            s.m0_2 finalExit = s.g0_2.c(finalTween, 2);
            
            // This content gets the live suggestion, which may be null, together with
            // suggestionStateHolder.
            b1.f_2 panelContent = b1.l_2.d(-2059431294, new OnboardingScreenLambda(suggestion, this.ime, metrics, this.popupState, suggestionStateHolder, 4), composerBuilder);
            
            androidx.compose.animation.b_2.b(a0.z_2.a, isPopupVisible, filledWidth, mergedEnter, finalExit, null, panelContent, composerBuilder, 1572870, 16);
            
            // 0: a panel is open, 1: emoji layer, 2: regular keyboard
            Integer targetState = (panel != null) ? 0 : ((this.ime.getKeyboardLayer() == KeyboardLayer.EMOJI) ? 1 : 2);
            
            Object wrapperCallbackObj = composerBuilder.O();
            if (wrapperCallbackObj == empty) {
                wrapperCallbackObj = new ValueConverter(11);
                composerBuilder.j0(wrapperCallbackObj);
            }
            x8.l_2 wrapperCallback = (x8.l_2) wrapperCallbackObj;
            
            int contentRes = 1728462928;
            // StatusBarContent receives both the raw panel and panelStateHolder, matching how the
            // suggestion content gets both forms.
            b1.f_2 mainContent = b1.l_2.d(contentRes, new StatusBarContent(panel, this.ime, this.popupState, metrics, panelStateHolder, this.density), composerBuilder);
            
            // The string ime-base-surface is passed as the label of this call, and targetState
            // from above selects which content it shows.
            androidx.compose.animation.a_2.a(targetState, null, wrapperCallback, null, "ime-base-surface", null, mainContent, composerBuilder, 1597824, 42);
            
            composerBuilder.p(true);
        } else {
            composerBuilder.U();
        }
        
        return k8.l_2.a;
    }
}

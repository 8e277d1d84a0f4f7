/*
 * Composable body that picks one of three layouts from its second argument. With 0 it builds a
 * full-size box holding either the pending-consent panel or a spacer. With 1 it calls
 * svc.embedAndroidView. Any other value runs a ContentLambda under a value built from b3.m_2.Ltr.
 * The consent shown is the constructor's keySpec, or keyState's current value when that is null.
 * The 0 and 1 paths both size themselves from metrics.getTotalHeight().
 */
package app.ime.ui;

import androidx.compose.foundation.layout.FillElement;

import app.content.ContentLambda;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class StatusBarContent implements Function4 {
    /**
     * When this is null, invoke falls back to keyState's current value, so either source may
     * supply the consent.
     */
    public final PendingConsent keySpec;
    public final UnimeTypeImeService service;
    public final KeyboardPalette panelTheme;
    public final KeyboardMetrics layoutState;
    public final t0.x0_2 keyState;
    public final b3.c_2 spec;

    public StatusBarContent(PendingConsent keySpec, UnimeTypeImeService service, KeyboardPalette panelTheme, 
                            KeyboardMetrics layoutState, t0.x0_2 keyState, b3.c_2 spec) {
        this.keySpec = keySpec;
        this.service = service;
        this.panelTheme = panelTheme;
        this.layoutState = layoutState;
        this.keyState = keyState;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int flags = (Integer) p2;
        t0.r_2 composer = (t0.r_2) p3;

        Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;

        UnimeTypeImeService svc = this.service;
        KeyboardPalette theme = this.panelTheme;
        KeyboardMetrics metrics = this.layoutState;

        if (flags != 0) {
            if (flags != 1) {
                // Each branch opens its own composer.Z key and ends with composer.p(false). Keep
                // that pairing when adding or changing a branch.
                composer.Z(-1099427251);
                // ContentLambda receives the service, spec, metrics and theme, and is wrapped by
                // b1.l_2.d under its own key.
                t0.b_2.a(
                        f2.q1_2.n.a(b3.m_2.Ltr),
                        b1.l_2.d(-403496431, new ContentLambda(svc, spec, metrics, theme), composer),
                        composer, 56
                );
                composer.p(false);
            } else {
                composer.Z(-1099441341);
                svc.embedAndroidView(theme, metrics.getTotalHeight(), composer, 0);
                composer.p(false);
            }
        } else {
            composer.Z(276297857);

            PendingConsent finalKeySpec = this.keySpec;
            if (finalKeySpec == null) {
                // Example: with keySpec null and keyState holding a consent, that consent is
                // shown. With both null, the path falls through to the spacer.
                finalKeySpec = (PendingConsent) this.keyState.getValue();
            }

            FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
            c2.m0_2 measurePolicy = a0.p_2.d(f1.c_2.k, false);
            int hash = Long.hashCode(composer.T);
            b1.j localMap = composer.l();
            f1.q_2 newModifier = f1.a_2.c(fillMax, composer);

            e2.b0_2 applier = e2.h_2.b;
            // Node set-up repeated for each box here: composer.S picks k(applier) or m0. Then
            // measure policy, local map, hash and modifier are written in this order, the hash
            // only when S is set or composer.O() differs from it.
            composer.c0();
            if (composer.S) {
                composer.k(applier);
            } else {
                composer.m0();
            }
            e2.g_2 setMeasurePolicy = e2.h_2.e;
            t0.b_2.x(measurePolicy, composer, setMeasurePolicy);
            e2.g_2 setDensity = e2.h_2.d;
            t0.b_2.x(localMap, composer, setDensity);
            e2.g_2 setCompositeHash = e2.h_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), hash)) {
                a0.b_2.x(hash, composer, hash, setCompositeHash);
            }
            e2.g_2 setModifier = e2.h_2.c;
            t0.b_2.x(newModifier, composer, setModifier);

            if (finalKeySpec != null) {
                composer.Z(-32991956);
                // The consent box combines a width from metrics.maxPanelWidth with fillMax, and
                // aligns with f1.c_2.g instead of the outer box's f1.c_2.k.
                f1.q_2 panelModifier = androidx.compose.foundation.layout.c_2.n(metrics.maxPanelWidth).e(fillMax);
                c2.m0_2 boxPolicy2 = a0.p_2.d(f1.c_2.g, false);
                int hash2 = Long.hashCode(composer.T);
                b1.j localMap2 = composer.l();
                f1.q_2 newModifier2 = f1.a_2.c(panelModifier, composer);
                
                composer.c0();
                if (composer.S) {
                    composer.k(applier);
                } else {
                    composer.m0();
                }
                t0.b_2.x(boxPolicy2, composer, setMeasurePolicy);
                t0.b_2.x(localMap2, composer, setDensity);
                if (composer.S || !Intrinsics.areEqual(composer.O(), hash2)) {
                    a0.b_2.x(hash2, composer, hash2, setCompositeHash);
                }
                t0.b_2.x(newModifier2, composer, setModifier);

                svc.renderPendingConsent(finalKeySpec, theme, metrics.getTotalHeight(), composer, 0);
                // p(true) closes the consent box node and p(false) closes its Z group.
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(-32697053);
                // With nothing pending, the box holds a spacer of the full metrics height instead.
                f1.q_2 spacerModifier = androidx.compose.foundation.layout.c_2.d(fillMax, metrics.getTotalHeight());
                a0.f_2.b(spacerModifier, composer);
                composer.p(false);
            }
            // Closes the outer box node and the 276297857 group opened at the start of this
            // branch.
            composer.p(true);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}

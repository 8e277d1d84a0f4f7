/*
 * Renders one of two small pieces of UI, with kind fixed by the constructor that ran. Kind 0 emits
 * a layout node around the content lambda passed in as the first argument and adds a muted
 * placeholder label whenever the stored text is empty. Kind 1 draws the "general" icon in the
 * palette key colour and, unless showHint is set, a short localized settings caption beneath it.
 * Both paths return the shared k8.l_2.a value.
 */
package app.settings;

import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import app.ime.ui.KeyboardPalette;

import java.util.Set;

public final class HintTextLambda implements x8.q_2 {
    public final boolean showHint;
    public final int kind;
    /**
     * Typed Object because it holds the text String for kind 0 and a KeyboardPalette for kind 1,
     * so the casts in g hold only when kind matches the constructor used.
     */
    public final Object palette;
    public final Object service;

    /**
     * Kind 0 keeps text in palette and label in service, reusing the kind 1 fields.
     */
    public HintTextLambda(String text, String label, boolean showHint) {
        this.kind = 0;
        this.palette = text;
        this.service = label;
        this.showHint = showHint;
    }

    public HintTextLambda(KeyboardPalette palette, boolean showHint, UnimeTypeImeService service) {
        this.kind = 1;
        this.palette = palette;
        this.showHint = showHint;
        this.service = service;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        k8.l_2 unit = k8.l_2.a;
        // Placeholder font size when showHint is false; with showHint it becomes 17.
        int baseSize = 16;
        switch (this.kind) {
            case 0: {
                String text = (String) this.palette;
                String label = (String) this.service;
                x8.p_2 content = (x8.p_2) o;
                t0.r_2 composer = (t0.r_2) o1;
                int changed = (Integer) o2;
                // When bits masked by 6 are clear in changed, dirty gains 4 if composer.h(content)
                // is true and 2 otherwise; for example, changed = 0 with a true result gives dirty
                // = 4.
                int dirty = (changed & 6) == 0 ? changed | (composer.h(content) ? 4 : 2) : changed;
                // The test fails only when dirty & 0x13 equals 18, for example dirty = 18 or 26,
                // and then the else branch calls composer.U() instead of emitting anything.
                if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
                    // Box holding the content, with the label drawn beneath it while the text is empty.
                    c2.m0_2 measurePolicy = a0.p_2.d(f1.c_2.j, false);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    b1.j localMap = composer.l();
                    f1.q_2 modifier = f1.a_2.c(f1.n_2.a, composer);
                    e2.b0_2 nodeFactory = e2.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(measurePolicy, composer, e2.h_2.e);
                    t0.b_2.x(localMap, composer, e2.h_2.d);
                    e2.g_2 setCompoundKeyHash = e2.h_2.f;
                    if (composer.S || !y8.j.a(composer.O(), compoundKeyHash)) {
                        a0.b_2.x(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                    }
                    t0.b_2.x(modifier, composer, e2.h_2.c);
                    // The placeholder label appears only for an empty text; any non-empty text
                    // shows the content alone.
                    if (text.length() == 0) {
                        composer.Z(-582455294);
                        // showHint raises the font size from 16 to 17 and picks t2.p_2.b instead
                        // of t2.p_2.a.
                        ComposeScreens.showText(label, a9.a_2.J(this.showHint ? 17 : baseSize), ThemeColors.textMuted(), null, null, 0L,
                                this.showHint ? t2.p_2.b : t2.p_2.a, null, 0L, 0, false, 0, null, composer, 0, 0, 8120);
                    } else {
                        composer.Z(-769548540);
                    }
                    composer.p(false);
                    // The content receives only the dirty bits masked by 0xe, which are the bits
                    // computed for it above.
                    content.h(composer, dirty & 0xe);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                KeyboardPalette keyboardPalette = (KeyboardPalette) this.palette;
                UnimeTypeImeService imeService = (UnimeTypeImeService) this.service;
                t0.r_2 composer = (t0.r_2) o1;
                int changed = (Integer) o2;
                Set languages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // Skipped only when changed & 0x11 equals 16, for example changed = 16; changed =
                // 17 or 0 still emits.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    ComposeScreens.showIcon("general", keyboardPalette.keyText, (float) 13.5, null, composer, 390);
                    // The caption is drawn only when showHint is false, so a hint-showing key gets
                    // the icon alone.
                    if (!this.showHint) {
                        composer.Z(1604246287);
                        h0.a1_2.b(imeService.getLocalizedString(R.string.ime_settings_short), null,
                                new p2.n0_2(keyboardPalette.keyText, a9.a_2.J(12), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080),
                                null, 0, false, 1, 0, null, null, composer, 1769472, 922);
                    } else {
                        composer.Z(1453782300);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}

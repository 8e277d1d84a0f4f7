/*
 * Renders one settings section per kind value through a single g method. Kind 3, from the
 * three-argument constructor, shows AccountScreens.LanguageSection. Kind 2 wraps a nested kind 0
 * instance in an AccountScreens.ContentBox. Kind 0 lists three keyboard feedback switches. Kind 1
 * lays out a title and two Japanese style chips, and any other kind shows the analytics consent
 * text beside a switch. Each click callback comes from composer.O() and is built and passed to j0
 * only when O() yields t0.n_2.a or a change check on the captured objects flags.
 */
package app.settings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ime.selection.SettingsAction;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.JapaneseStyle;
import app.text.ListFactory;

import com.ixrator.unimetype.android.R;

/** Settings screen sections; {@link #kind} selects which section this lambda renders. */
public final class SettingsContent implements x8.q_2 {
    /**
     * Set by the constructor: 3 from the three-argument one, otherwise as given. Values outside 0
     * to 3 take the default branch.
     */
    public final int kind;
    public final AppSettings settings;
    public final AppSettings2 prefs;
    public final x8.a_2 onClick;

    /**
     * The argument order differs from the four-argument constructor: prefs comes before settings
     * here.
     */
    public SettingsContent(AppSettings2 prefs, AppSettings settings, x8.a_2 onClick) {
        this.kind = 3;
        this.prefs = prefs;
        this.settings = settings;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 3 -> {
                t0.r_2 composer = (t0.r_2) p2;
                int changed = (Integer) p3;
                // Except in case 1, a section is emitted only when composer.R agrees, given bit 0
                // of p3 and whether p3 & 17 differs from 16. For p3 = 16 the pair is (0, false),
                // for 17 it is (1, true), and for 0 it is (0, true). When R does not agree,
                // composer.U() runs instead.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    AccountScreens.LanguageSection(this.prefs, this.settings, this.onClick, false, composer, 3144, 0);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
            case 2 -> {
                t0.r_2 composer = (t0.r_2) p2;
                int changed = (Integer) p3;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // The nested lambda is built with kind 0, so this section wraps the three
                    // keyboard switches. Settings and prefs are passed in the four-argument order.
                    a0.f_2.b(androidx.compose.foundation.layout.c_2.d(f1.n_2.a, 8), composer);
                    AccountScreens.ContentBox(null, 0, b1.l_2.d(-1734941416, new SettingsContent(0, this.settings, this.prefs, this.onClick), composer), composer, 384, 3);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
            case 0 -> {
                t0.r_2 composer = (t0.r_2) p2;
                int changed = (Integer) p3;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    t0.t0_2 empty = t0.n_2.a;
                    String label = ListFactory.stringResource(R.string.keyboard_sounds, composer);
                    boolean enabled = this.settings.keySounds;
                    // The three checks use non-short-circuit |, so all of them run on every pass;
                    // the same pattern repeats for each switch below.
                    boolean invalid = composer.h(this.prefs) | composer.h(this.settings) | composer.f(this.onClick);
                    Object callback = composer.O();
                    if (invalid || callback == empty) {
                        // Kinds 0, 1 and 2 match the sounds, haptics and preview rows.
                        // ToggleCallback picks the option it replaces by this number, so
                        // reordering the rows must keep each kind with its label.
                        callback = new ToggleCallback(0, this.settings, this.prefs, this.onClick);
                        composer.j0(callback);
                    }
                    AccountScreens.StatusLine(label, enabled, (x8.l_2) callback, composer, 48);
                    AccountScreens.SectionDivider(0, composer);
                    label = ListFactory.stringResource(R.string.keyboard_haptics, composer);
                    enabled = this.settings.keyHaptics;
                    invalid = composer.h(this.prefs) | composer.h(this.settings) | composer.f(this.onClick);
                    callback = composer.O();
                    if (invalid || callback == empty) {
                        callback = new ToggleCallback(1, this.settings, this.prefs, this.onClick);
                        composer.j0(callback);
                    }
                    AccountScreens.StatusLine(label, enabled, (x8.l_2) callback, composer, 48);
                    AccountScreens.SectionDivider(0, composer);
                    label = ListFactory.stringResource(R.string.keyboard_preview, composer);
                    enabled = this.settings.keyPreview;
                    invalid = composer.h(this.prefs) | composer.h(this.settings) | composer.f(this.onClick);
                    callback = composer.O();
                    if (invalid || callback == empty) {
                        callback = new ToggleCallback(2, this.settings, this.prefs, this.onClick);
                        composer.j0(callback);
                    }
                    AccountScreens.StatusLine(label, enabled, (x8.l_2) callback, composer, 48);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
            case 1 -> {
                // Unlike the other cases, this one has no composer.R check and reads no p3 flags.
                // The style is read once and compared with NATURAL and KANA, so any other value
                // leaves both chips unselected.
                JapaneseStyle style = this.settings.japaneseStyle;
                t0.r_2 composer = (t0.r_2) p2;
                t0.t0_2 empty = t0.n_2.a;

                // Column holding the title and the row of style choices.
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                // Each layout node below follows the same sequence: a policy, a hash of
                // composer.T, locals from l() and a modifier, then c0() and either k(factory) or
                // m0() depending on S. Then come t0.b_2.x calls with e2.h_2.e, d and c, plus
                // a0.b_2.x with e2.h_2.f, which runs only when S is set or O() differs from the
                // hash.
                a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                b1.j columnLocals = composer.l();
                f1.q_2 columnModifier = f1.a_2.c(fillWidth, composer);
                e2.b0_2 factory = e2.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                e2.g_2 setPolicy = e2.h_2.e;
                t0.b_2.x(columnPolicy, composer, setPolicy);
                e2.g_2 setLocals = e2.h_2.d;
                t0.b_2.x(columnLocals, composer, setLocals);
                e2.g_2 setHash = e2.h_2.f;
                if (composer.S || !y8.j.a(composer.O(), columnHash)) {
                    a0.b_2.x(columnHash, composer, columnHash, setHash);
                }
                e2.g_2 setModifier = e2.h_2.c;
                t0.b_2.x(columnModifier, composer, setModifier);
                AccountScreens.HintText(ListFactory.stringResource(R.string.languages_japanese_style, composer), 0, composer, 0, 2);

                // Row with the two choices.
                f1.q_2 rowBase = androidx.compose.foundation.layout.b_2.a(fillWidth);
                a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.g(8), f1.c_2.q, composer, 54);
                int rowHash = Long.hashCode(composer.T);
                b1.j rowLocals = composer.l();
                f1.q_2 rowModifier = f1.a_2.c(rowBase, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(rowPolicy, composer, setPolicy);
                t0.b_2.x(rowLocals, composer, setLocals);
                if (composer.S || !y8.j.a(composer.O(), rowHash)) {
                    a0.b_2.x(rowHash, composer, rowHash, setHash);
                }
                t0.b_2.x(rowModifier, composer, setModifier);

                // First choice box.
                f1.q_2 naturalBase = androidx.compose.foundation.layout.c_2.a(a0.b1_2.b(1.0F), 1.0F);
                f1.h_2 center = f1.c_2.g;
                c2.m0_2 naturalPolicy = a0.p_2.d(center, false);
                int naturalHash = Long.hashCode(composer.T);
                b1.j naturalLocals = composer.l();
                f1.q_2 naturalModifier = f1.a_2.c(naturalBase, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(naturalPolicy, composer, setPolicy);
                t0.b_2.x(naturalLocals, composer, setLocals);
                if (composer.S || !y8.j.a(composer.O(), naturalHash)) {
                    a0.b_2.x(naturalHash, composer, naturalHash, setHash);
                }
                t0.b_2.x(naturalModifier, composer, setModifier);
                String naturalLabel = ListFactory.stringResource(R.string.languages_japanese_natural, composer);
                boolean naturalSelected = style == JapaneseStyle.NATURAL;
                // This check covers only prefs and onClick, the two objects that
                // OnboardingSelectAction receives.
                boolean naturalInvalid = composer.h(this.prefs) | composer.f(this.onClick);
                Object onNatural = composer.O();
                if (naturalInvalid || onNatural == empty) {
                    onNatural = new OnboardingSelectAction(this.prefs, this.onClick, 1);
                    composer.j0(onNatural);
                }
                AccountScreens.ChoiceChip(naturalLabel, naturalSelected, (x8.a_2) onNatural, composer, 0);
                // This p(true) pairs with the natural box's c0(); the kana box starts its own c0()
                // below.
                composer.p(true);

                // Second choice box.
                f1.q_2 kanaBase = androidx.compose.foundation.layout.c_2.a(a0.b1_2.b(1.0F), 1.0F);
                c2.m0_2 kanaPolicy = a0.p_2.d(center, false);
                int kanaHash = Long.hashCode(composer.T);
                b1.j kanaLocals = composer.l();
                f1.q_2 kanaModifier = f1.a_2.c(kanaBase, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(kanaPolicy, composer, setPolicy);
                t0.b_2.x(kanaLocals, composer, setLocals);
                if (composer.S || !y8.j.a(composer.O(), kanaHash)) {
                    a0.b_2.x(kanaHash, composer, kanaHash, setHash);
                }
                t0.b_2.x(kanaModifier, composer, setModifier);
                String kanaLabel = ListFactory.stringResource(R.string.languages_japanese_kana, composer);
                boolean kanaSelected = style == JapaneseStyle.KANA;
                boolean kanaInvalid = composer.h(this.prefs) | composer.f(this.onClick);
                Object onKana = composer.O();
                if (kanaInvalid || onKana == empty) {
                    onKana = new OnboardingSelectAction(this.prefs, this.onClick, 2);
                    composer.j0(onKana);
                }
                AccountScreens.ChoiceChip(kanaLabel, kanaSelected, (x8.a_2) onKana, composer, 0);
                // These three p(true) calls pair, innermost first, with the c0() of the kana box,
                // the row and the column. Adding a node needs a c0() and a matching p(true) at the
                // same depth.
                composer.p(true);
                composer.p(true);
                composer.p(true);
                return k8.l_2.a;
            }
            default -> {
                t0.r_2 composer = (t0.r_2) p2;
                int changed = (Integer) p3;
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // The default section is a row holding a weighted text column, then a spacer,
                    // then the switch.
                    f1.q_2 rowBase = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16);
                    f1.g_2 centerVertically = f1.c_2.q;
                    a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.a, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    b1.j rowLocals = composer.l();
                    f1.q_2 rowModifier = f1.a_2.c(rowBase, composer);
                    e2.b0_2 factory = e2.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    e2.g_2 setPolicy = e2.h_2.e;
                    t0.b_2.x(rowPolicy, composer, setPolicy);
                    e2.g_2 setLocals = e2.h_2.d;
                    t0.b_2.x(rowLocals, composer, setLocals);
                    e2.g_2 setHash = e2.h_2.f;
                    if (composer.S || !y8.j.a(composer.O(), rowHash)) {
                        a0.b_2.x(rowHash, composer, rowHash, setHash);
                    }
                    e2.g_2 setModifier = e2.h_2.c;
                    t0.b_2.x(rowModifier, composer, setModifier);
                    if (!(1.0F > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // With weight 1 and fill true, the text column takes the row width left over
                    // by its unweighted children, the spacer and the switch.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    b1.j columnLocals = composer.l();
                    f1.q_2 columnModifier = f1.a_2.c(weight, composer);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(columnPolicy, composer, setPolicy);
                    t0.b_2.x(columnLocals, composer, setLocals);
                    if (composer.S || !y8.j.a(composer.O(), columnHash)) {
                        a0.b_2.x(columnHash, composer, columnHash, setHash);
                    }
                    t0.b_2.x(columnModifier, composer, setModifier);
                    ComposeScreens.showText(ListFactory.stringResource(R.string.analytics_consent_title, composer), a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, null,
                            0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                    ComposeScreens.showText(ListFactory.stringResource(R.string.analytics_consent_body, composer), a9.a_2.J(12), ThemeColors.dividerTint(), null, null,
                            a9.a_2.J(16), null, null, 0L, 0, false, 0, null, composer, 196656, 0, 8152);
                    // This p(true) pairs with the column's c0(), before the spacer and the switch
                    // are emitted; the p(true) after ToggleSwitch pairs with the row's.
                    composer.p(true);
                    a0.f_2.b(androidx.compose.foundation.layout.c_2.m(f1.n_2.a, 12), composer);
                    boolean consentGranted = this.settings.analyticsConsentGranted;
                    boolean invalid = composer.h(this.prefs) | composer.h(this.settings) | composer.f(this.onClick);
                    Object onToggle = composer.O();
                    if (invalid || onToggle == t0.n_2.a) {
                        // SettingsAction kind 3 receives prefs, settings and onClick, and it is
                        // rebuilt whenever any of the three checks above flags.
                        onToggle = new SettingsAction(this.prefs, this.settings, this.onClick, 3);
                        composer.j0(onToggle);
                    }
                    AccountScreens.ToggleSwitch(consentGranted, false, 0L, (x8.a_2) onToggle, composer, 48, 4);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return k8.l_2.a;
            }
        }
    }

    /**
     * Used for the nested kind 0 section in case 2; kind is stored as given, without a range
     * check.
     */
    public SettingsContent(int kind, AppSettings settings, AppSettings2 prefs, x8.a_2 onClick) {
        this.kind = kind;
        this.settings = settings;
        this.prefs = prefs;
        this.onClick = onClick;
    }
}

package app.settings;

import android.content.Context;

import com.ixrator.unimetype.android.R;

import app.memory.BillingProvider;
import app.memory.Period;
import app.memory.PlayBalanceProduct;
import app.memory.PlayBillingState;
import app.memory.PlanSelectorPricing;
import app.memory.PriceFormatter;
import app.memory.StorePlanPrice;
import java.math.RoundingMode;
import runtime.FlashlightInputStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable primitives of the companion app: styled text, glyph icons, spinners, plan cards, the
 * screen scaffold with its back row, the report screen. The settings kit in AccountScreens and the
 * onboarding screens are built from these. Each composable emits layout nodes through the Compose
 * runtime: texts are BasicText nodes, clickable rows carry their click handler on the node, so the
 * printed tree shows the texts and a click by label reaches the caller's onClick.
 *
 * The other names the code calls this facade by (Widgets, TextComponents, AppText, SettingsCards,
 * ProgressSpinner, app.icons.NamedIcon) extend it.
 */
public class ComposeScreens {

    /** Account row of the store showcase (first block of OnboardingScreen). */
    public static final app.compose.core.Composable lambdaBackRow = b1.l_2.c(-1348029510, false, new OnboardingScreen(0));
    /** Keyboard hardware tip (second block of OnboardingScreen). */
    static final app.compose.core.Composable headerBlock = b1.l_2.c(-1071911357, false, new OnboardingScreen(1));
    /** Starting credits row (third block of OnboardingScreen). */
    public static final app.compose.core.Composable spinnerFrame = b1.l_2.c(1472470163, false, new OnboardingScreen(2));
    /** Plan benefits and plan list of the showcase (fourth block). */
    public static final app.compose.core.Composable lambdaChevron = b1.l_2.c(-1987766716, false, new OnboardingScreen(3));
    /** Restore purchases row (fifth block). */
    public static final app.compose.core.Composable lambdaScreenScaffold = b1.l_2.c(-1240342883, false, new OnboardingScreen(4));
    /** Account preview (sixth block). */
    static final app.compose.core.Composable accountPreview = b1.l_2.c(1116458250, false, new OnboardingScreen(5));
    /** "English stays available" row (seventh block). */
    static final app.compose.core.Composable englishStaysRow = b1.l_2.c(-447722089, false, new OnboardingScreen(6));
    /** The report-received block. */
    public static final app.compose.core.Composable lambdaExternalIcon = b1.l_2.c(1703375519, false, new OnboardingScreen(7));

    protected ComposeScreens() {
    }

    // ---- node helpers shared by the settings kit ------------------------------------------------

    /** Emits one layout node with the given measure policy and modifier, and composes body into it. */
    static void layoutNode(Object policy, f1.Modifier modifier, t0.r_2 composer, Runnable body) {
        int keyHash = Long.hashCode(composer.T);
        Object locals = composer.l();
        f1.q_2 materialized = f1.a_2.c(modifier == null ? f1.n_2.a : modifier, composer);
        composer.c0();
        if (composer.S) {
            composer.k(e2.h_2.b);
        } else {
            composer.m0();
        }
        t0.b_2.x(policy, composer, e2.h_2.e);
        t0.b_2.x(locals, composer, e2.h_2.d);
        if (composer.S || !y8.j.a(composer.O(), Integer.valueOf(keyHash))) {
            a0.b_2.x(keyHash, composer, keyHash, e2.h_2.f);
        }
        t0.b_2.x(materialized, composer, e2.h_2.c);
        if (body != null) {
            body.run();
        }
        composer.p(true);
    }

    /** Column(modifier, verticalArrangement = spacedBy(spacing) or Top, horizontalAlignment = Start). */
    static void column(f1.Modifier modifier, float spacing, t0.r_2 composer, Runnable body) {
        a0.g_2 arrangement = spacing > 0f ? (a0.g_2) a0.l_2.g(spacing) : a0.l_2.c;
        layoutNode(a0.x_2.a(arrangement, f1.c_2.s, composer, 0), modifier, composer, body);
    }

    /** Row(modifier, horizontalArrangement = spacedBy(spacing) or Start, verticalAlignment = CenterVertically). */
    static void row(f1.Modifier modifier, float spacing, t0.r_2 composer, Runnable body) {
        a0.l_2.Horizontal arrangement = spacing > 0f ? (a0.l_2.Horizontal) a0.l_2.g(spacing) : a0.l_2.a;
        layoutNode(a0.y0_2.a(arrangement, f1.c_2.q, composer, 48), modifier, composer, body);
    }

    /** Box(modifier, contentAlignment = Center). */
    static void box(f1.Modifier modifier, t0.r_2 composer, Runnable body) {
        layoutNode(a0.p_2.d(f1.c_2.k, false), modifier, composer, body);
    }

    /** Spacer of the given height. */
    static void vspace(float height, t0.r_2 composer) {
        a0.f_2.b(androidx.compose.foundation.layout.c_2.d(f1.n_2.a, height), composer);
    }

    static f1.q_2 mod(f1.Modifier modifier) {
        return modifier == null ? f1.n_2.a : (f1.q_2) modifier;
    }

    static f1.q_2 fillWidth(f1.Modifier modifier) {
        return androidx.compose.foundation.layout.c_2.c(mod(modifier));
    }

    static f1.q_2 weight(float weight) {
        return a0.b1_2.b(weight);
    }

    /** clickable(enabled, onClick); a null handler leaves the modifier as it is. */
    static f1.q_2 clickable(f1.Modifier modifier, boolean enabled, x8.a_2 onClick) {
        if (onClick == null) {
            return mod(modifier);
        }
        return androidx.compose.foundation.a_2.d(mod(modifier), enabled, null, new m2.g_2(0), null, onClick, 0);
    }

    /** A rounded card surface: background, border and inner padding. */
    static f1.q_2 cardSurface(f1.Modifier modifier, long background) {
        g0.d_2 shape = g0.e_2.a(14f);
        f1.q_2 m = fillWidth(modifier);
        m = androidx.compose.foundation.a_2.a(m, background, shape);
        m = androidx.compose.foundation.a_2.c(m, 1f, ThemeColors.borderTint(), shape);
        return androidx.compose.foundation.layout.b_2.e(m, 14f, 12f);
    }

    /** Plain text with the given size, colour and weight. */
    static void plainText(String text, f1.Modifier modifier, long fontSize, long color, t2.k_2 weight, t0.r_2 composer) {
        int mask = (weight == null ? 4 : 0) | 32 | 128 | 0x8000 | 0x20000;
        p2.n0_2 style = new p2.n0_2(color, fontSize, weight, null, 0L, 0, 0L, mask);
        h0.a1_2.b(text == null ? "" : text, mod(modifier), style, null, 1, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0);
    }

    static String str(int resId, t0.r_2 composer) {
        return z9.l_2.k0(resId, composer);
    }

    static Context context(t0.r_2 composer) {
        return (Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
    }

    /** remember { block() } in its own group, keyed by key. */
    @SuppressWarnings("unchecked")
    static <T> T remember(int key, t0.r_2 composer, java.util.function.Supplier<T> block) {
        composer.Z(key);
        Object value = composer.O();
        if (value == t0.n_2.a) {
            value = block.get();
            composer.j0(value);
        }
        composer.p(false);
        return (T) value;
    }

    /** remember(keys) { block() }: rebuilt when a key changes. */
    @SuppressWarnings("unchecked")
    static <T> T rememberKeyed(int key, Object k1, Object k2, t0.r_2 composer, java.util.function.Supplier<T> block) {
        composer.Z(key);
        boolean changed = composer.f(k1) | composer.f(k2);
        Object value = composer.O();
        if (changed || value == t0.n_2.a) {
            value = block.get();
            composer.j0(value);
        }
        composer.p(false);
        return (T) value;
    }

    /** remember { mutableStateOf(initial) }. */
    static t0.x0_2 state(int key, Object initial, t0.r_2 composer) {
        return remember(key, composer, () -> t0.b_2.t(initial));
    }

    /** Keeps replay as the block that recomposes this call (the restart lambda of its group). */
    static void endRestart(t0.r_2 composer, kotlin.jvm.functions.Function2 replay) {
        t0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = replay;
        }
    }

    // ---- text --------------------------------------------------------------------------------

    /**
     * Text(text, fontSize, color, fontWeight, modifier, lineHeight, fontFamily, textAlign,
     * letterSpacing, overflow, softWrap, maxLines, onTextLayout). A set bit n of defaults means
     * argument n takes its default: theme text colour, 15 sp, normal weight, no modifier.
     */
    public static final void showText(String text, long fontSize, long color, t2.k_2 fontWeight, f1.Modifier modifier, long lineHeight,
            t2.p_2 fontFamily, a3.k_2 textAlign, long letterSpacing, int overflow, boolean softWrap, int maxLines, x8.l_2 onTextLayout,
            t0.r_2 composer, int changed, int changed1, int defaults) {
        composer.a0(-1489351210);
        if ((defaults & 2) != 0) {
            fontSize = a9.a_2.J(15);
        }
        if ((defaults & 4) != 0) {
            color = ThemeColors.textPrimary();
        }
        t2.k_2 weight = (defaults & 8) != 0 ? null : fontWeight;
        f1.q_2 modifierValue = (defaults & 16) != 0 ? f1.n_2.a : mod(modifier);
        t2.p_2 family = (defaults & 64) != 0 ? null : fontFamily;
        a3.k_2 align = (defaults & 128) != 0 ? null : textAlign;
        int overflowValue = (defaults & 512) != 0 || overflow == 0 ? 1 : overflow;
        boolean wrap = (defaults & 1024) != 0 || softWrap;
        int lines = (defaults & 2048) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        x8.l_2 onLayout = (defaults & 4096) != 0 ? null : onTextLayout;
        int mask = (weight == null ? 4 : 0) | (family == null ? 32 : 0) | ((defaults & 256) != 0 || letterSpacing == 0L ? 128 : 0)
                | (align == null ? 0x8000 : 0) | ((defaults & 32) != 0 || lineHeight == 0L ? 0x20000 : 0);
        p2.n0_2 style = new p2.n0_2(color, fontSize, weight, family, letterSpacing, align == null ? 0 : align.a, lineHeight, mask);
        h0.a1_2.b(text == null ? "" : text, modifierValue, style, onLayout, overflowValue, wrap, lines, 1, null, null, composer, 0, 0);
        final long size = fontSize;
        final long colorValue = color;
        endRestart(composer, new TextLambda(text, size, colorValue, fontWeight, modifierValue, lineHeight, fontFamily, textAlign, letterSpacing,
                overflow, softWrap, maxLines, onTextLayout, changed, changed1, defaults));
    }

    /** The same Text under the name the settings screens use. */
    public static final void text(String text, long fontSize, long color, t2.k_2 fontWeight, f1.Modifier modifier, long lineHeight,
            t2.p_2 fontFamily, a3.k_2 textAlign, long letterSpacing, int overflow, boolean softWrap, int maxLines, x8.l_2 onTextLayout,
            t0.r_2 composer, int changed, int changed1, int defaults) {
        showText(text, fontSize, color, fontWeight, modifier, lineHeight, fontFamily, textAlign, letterSpacing, overflow, softWrap, maxLines,
                onTextLayout, composer, changed, changed1, defaults);
    }

    /** A single line of text in the given colour (bit 1 of defaults: no modifier). */
    public static final void showLabel(String text, long color, f1.Modifier modifier, t0.r_2 composer, int changed, int defaults) {
        composer.a0(1914530541);
        f1.q_2 m = (defaults & 4) != 0 ? f1.n_2.a : mod(modifier);
        int mask = 4 | 32 | 128 | 0x8000 | 0x20000;
        h0.a1_2.b(text, m, new p2.n0_2(color, a9.a_2.J(13), null, null, 0L, 0, 0L, mask), null, 2, false, 1, 1, null, null, composer, 0, 0);
        endRestart(composer, new TextLineContent(text, color, m, changed, defaults));
    }

    /** A clickable text in the accent colour (a text button). */
    public static final void textButton(String label, long color, x8.a_2 onClick, t0.r_2 composer, int changed) {
        composer.a0(-1560871452);
        box(androidx.compose.foundation.layout.b_2.e(clickable(f1.n_2.a, true, onClick), 8f, 6f), composer,
                () -> plainText(label, null, a9.a_2.J(14), color, t2.k_2.j_2, composer));
        endRestart(composer, (c, ch) -> {
            textButton(label, color, onClick, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /** A link-styled label in the linkColor colour; used for "contact" and footer links. */
    public static final void ClickableLabel(String label, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1040330911);
        plainText(label, null, a9.a_2.J(13), ThemeColors.linkColor(), null, composer);
        endRestart(composer, (c, ch) -> {
            ClickableLabel(label, (t0.r_2) c, t0.b_2.z(changed | 1), defaults);
            return k8.l_2.a;
        });
    }

    // ---- icons and indicators ------------------------------------------------------------------

    /**
     * A named vector icon (name as in the drawable set: "privacy", "clipboard_sync", ...). The icon
     * is a sized box; its name is not shown text.
     */
    public static final void showIcon(String name, long color, float size, f1.Modifier modifier, t0.r_2 composer, int changed) {
        composer.a0(-1913232018);
        f1.q_2 m = androidx.compose.foundation.layout.c_2.j(mod(modifier), size);
        box(m, composer, null);
        endRestart(composer, new ScreenLambda(name, color, size, m, changed));
    }

    /** The round "AI" / initials badge shown before a settings row. */
    public static final void showMenuIcon(String label, t0.r_2 composer, int changed, int defaults) {
        composer.a0(1196431214);
        f1.q_2 m = androidx.compose.foundation.layout.c_2.j(f1.n_2.a, 36f);
        m = androidx.compose.foundation.a_2.a(m, ThemeColors.surfaceGray(), g0.e_2.a(18f));
        box(m, composer, () -> plainText(label, null, a9.a_2.J(13), ThemeColors.iconTint(), t2.k_2.j_2, composer));
        endRestart(composer, new DispatchComposable(label, changed, defaults));
    }

    /** The "›" chevron that ends a navigating row. */
    public static final void showChevron(long color, float size, t0.r_2 composer, int changed) {
        composer.a0(-1366213305);
        box(androidx.compose.foundation.layout.c_2.j(f1.n_2.a, size), composer, null);
        endRestart(composer, new SpacingLambda(color, size, changed, 0));
    }

    /** The "↗" mark of a row that opens a browser page. */
    public static final void showExternalIcon(long color, float size, t0.r_2 composer, int changed) {
        composer.a0(-1230452740);
        box(androidx.compose.foundation.layout.c_2.j(f1.n_2.a, size), composer, null);
        endRestart(composer, new SpacingLambda(color, size, changed, 1));
    }

    /** An indeterminate progress spinner in the given colour. */
    public static final void showSpinner(long color, t0.r_2 composer, int changed) {
        composer.a0(-1768396127);
        f1.q_2 m = androidx.compose.foundation.layout.c_2.j(f1.n_2.a, 18f);
        m = m2.l_2.b(m, false, (x8.l_2) config -> {
            ((m2.j) config).g(m2.s_2.a, java.util.Collections.singletonList("loading"));
            return k8.l_2.a;
        });
        box(m, composer, null);
        endRestart(composer, new DelayedAction(changed, color));
    }

    /** The visual of a switch track and thumb (the toggling is on the enclosing row). */
    public static final void showSwitch(boolean checked, float size, t0.r_2 composer, int changed) {
        composer.a0(1530541233);
        long track = checked ? ThemeColors.accentColor() : ThemeColors.surfaceGray();
        f1.q_2 m = androidx.compose.foundation.layout.c_2.k(f1.n_2.a, size * 1.75f, size);
        box(androidx.compose.foundation.a_2.a(m, track, g0.e_2.a(size / 2f)), composer, null);
        endRestart(composer, new ScaffoldBinder(checked, size, changed, 0));
    }

    /** The visual of a radio button. */
    public static final void showRadioIndicator(boolean selected, float size, t0.r_2 composer, int changed) {
        composer.a0(-1410230170);
        f1.q_2 m = androidx.compose.foundation.layout.c_2.j(f1.n_2.a, size);
        m = androidx.compose.foundation.a_2.c(m, selected ? size / 3f : 1.5f, selected ? ThemeColors.accentColor() : ThemeColors.dividerTint(), g0.e_2.a(size / 2f));
        box(m, composer, null);
        endRestart(composer, new ScaffoldBinder(selected, size, changed, 1));
    }

    // ---- rows and scaffolds --------------------------------------------------------------------

    /** A clickable row: a leading glyph in its colour and a label, ending with a chevron. */
    public static final void showEntry(String label, long color, x8.a_2 onClick, t0.r_2 composer, int changed) {
        composer.a0(-1206853050);
        f1.q_2 m = androidx.compose.foundation.layout.b_2.e(fillWidth(clickable(f1.n_2.a, true, onClick)), 0f, 10f);
        row(m, 12f, composer, () -> {
            plainText(label, weight(1f), a9.a_2.J(15), color, t2.k_2.j_2, composer);
            showChevron(ThemeColors.dividerTint(), 16f, composer, 48);
        });
        endRestart(composer, new CacheLoadAction(label, color, onClick, changed));
    }

    /** The status row of the keyboard's quick panel: the label's text in its colour. */
    public static final void showStatusRow(Labeled status, t0.r_2 composer, int changed) {
        composer.a0(1733170562);
        row(androidx.compose.foundation.layout.b_2.e(fillWidth(null), 0f, 6f), 8f, composer, () -> {
            showSpinner(ThemeColors.iconTint(), composer, 0);
            plainText(status == null ? "" : status.toString(), weight(1f), a9.a_2.J(13), ThemeColors.iconTint(), null, composer);
        });
        endRestart(composer, (c, ch) -> {
            showStatusRow(status, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * A selectable option row (radio indicator, label); selecting it runs onSelect. A disabled row
     * keeps its label but takes no click.
     */
    public static final void showSelectableOption(String label, boolean selected, boolean enabled, x8.a_2 onSelect, t0.r_2 composer, int changed) {
        composer.a0(-1955232446);
        f1.q_2 m = androidx.compose.foundation.selection.a_2.c(fillWidth(null), selected, enabled, new m2.g_2(3),
                (x8.l_2) v -> {
                    onSelect.a();
                    return k8.l_2.a;
                }, 0);
        row(androidx.compose.foundation.layout.b_2.e(m, 0f, 8f), 12f, composer, () -> {
            showRadioIndicator(selected, 18f, composer, 48);
            plainText(label, weight(1f), a9.a_2.J(15), enabled ? ThemeColors.textPrimary() : ThemeColors.dividerTint(), null, composer);
        });
        endRestart(composer, (c, ch) -> {
            showSelectableOption(label, selected, enabled, onSelect, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * A settings screen: a back row ("‹ Back") running onBack, the screen title, then its content
     * (in the column scope). With showBack false only the title shows. Bit 3 of defaults: no content.
     */
    public static final void showScreenScaffold(String title, x8.a_2 onBack, boolean showBack, b1.f_2 content, t0.r_2 composer, int changed, int defaults) {
        composer.a0(1848112925);
        b1.f_2 body = (defaults & 8) != 0 ? null : content;
        column(fillWidth(null), 4f, composer, () -> {
            if (showBack && onBack != null) {
                composer.Z(-1101402413);
                box(androidx.compose.foundation.layout.b_2.e(clickable(f1.n_2.a, true, onBack), 0f, 8f), composer,
                        () -> plainText("‹ " + str(R.string.back, composer), null, a9.a_2.J(15), ThemeColors.linkColor(), null, composer));
                composer.p(false);
            } else {
                composer.Z(-1101186155);
                composer.p(false);
            }
            plainText(title, null, a9.a_2.J(26), ThemeColors.textPrimary(), t2.k_2.k, composer);
            if (body != null) {
                composer.Z(-1100900000);
                body.g(a0.z_2.a, composer, Integer.valueOf(6));
                composer.p(false);
            } else {
                composer.Z(-1100800000);
                composer.p(false);
            }
        });
        endRestart(composer, new ContentLambda(title, onBack, showBack, content, changed, defaults, 0));
    }

    // ---- plans and billing ----------------------------------------------------------------------

    /**
     * One plan card of the paywall: its label (current plan or saving), title, price with its unit
     * (detail) and a note (badge); the card is selectable and a click runs onSelect.
     */
    public static final void showPlanCard(f1.q_2 modifier, String title, String price, String detail, String badge, Labeled currentLabel,
            boolean selected, x8.a_2 onSelect, t0.r_2 composer, int changed) {
        composer.a0(-1645121931);
        long background = selected ? ThemeColors.highlightFill() : ThemeColors.surfaceWhite();
        f1.q_2 m = androidx.compose.foundation.selection.a_2.c(mod(modifier), selected, true, new m2.g_2(3),
                (x8.l_2) v -> {
                    onSelect.a();
                    return k8.l_2.a;
                }, 0);
        column(cardSurface(m, background), 2f, composer, () -> {
            if (currentLabel != null) {
                composer.Z(-1531302470);
                plainText(currentLabel.getLabel(), null, a9.a_2.J(11), ThemeColors.accentColor(), t2.k_2.j_2, composer);
                composer.p(false);
            } else {
                composer.Z(-1531170144);
                composer.p(false);
            }
            plainText(title, null, a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, composer);
            plainText(price + (detail == null || detail.isEmpty() ? "" : " / " + detail), null, a9.a_2.J(20), ThemeColors.textPrimary(), t2.k_2.k, composer);
            if (badge != null && badge.length() > 0) {
                composer.Z(-1532061418);
                plainText(badge, null, a9.a_2.J(12), ThemeColors.textMuted(), null, composer);
                composer.p(false);
            } else {
                composer.Z(-1531912026);
                composer.p(false);
            }
        });
        endRestart(composer, new ComposableWrapper(modifier, title, price, detail, badge, currentLabel, selected, onSelect, changed));
    }

    /** The same plan card under the name the account screen uses (its label is a CurrentPlanLabel). */
    public static final void planOption(f1.q_2 modifier, String title, String price, String detail, String badge, CurrentPlanLabel currentLabel,
            boolean selected, x8.a_2 onSelect, t0.r_2 composer, int changed) {
        composer.Z(-1153216604);
        showPlanCard(modifier, title, price, detail, badge, currentLabel, selected, onSelect, composer, changed);
        composer.p(false);
    }

    /**
     * The plan picker of the balance and subscription sections: with showPeriods a Monthly / Yearly
     * choice (onPlanClick gets the Period), a badge line (for example "Subscribed"), the products Play
     * offered (onBuy gets the product; the purchase stays unpaid until Play confirms it, and the
     * product the account already has is marked), the restore line (onRestore, optional: the
     * preview passes none) and the subscribe action (onSubscribe gets the chosen period: the web
     * checkout). While disabled (busy, pending or already subscribed) nothing can be picked.
     */
    public static final void showSubscriptionPlans(Object products, boolean showPeriods, boolean disabled, String currentProductId, Period period,
            boolean introOffer, String badge, x8.l_2 onPlanClick, x8.l_2 onBuy, x8.a_2 onRestore, x8.l_2 onSubscribe,
            t0.r_2 composer, int changed, int changed1, int defaults) {
        composer.a0(-2112337030);
        // The plan cards (PaywallContent) keep the chosen period; period is the plan the account has.
        final BillingPeriod currentPlan = period == null ? null : period == Period.YEAR ? BillingPeriod.YEARLY : BillingPeriod.MONTHLY;
        final t0.x0_2 selection = state(-2112330000, currentPlan == null ? BillingPeriod.YEARLY : currentPlan, composer);
        final Period selectedPeriod = selection.getValue() == BillingPeriod.YEARLY ? Period.YEAR : Period.MONTH;
        final List<Object> items = new ArrayList<>();
        if (products instanceof PlayBillingState) {
            List<?> list = ((PlayBillingState) products).products;
            if (list != null) {
                items.addAll(list);
            }
        } else if (products instanceof List) {
            items.addAll((List<?>) products);
        }
        column(fillWidth(null), 10f, composer, () -> {
            if (badge != null) {
                composer.Z(-1920246155);
                plainText(badge, null, a9.a_2.J(13), ThemeColors.accentColor(), t2.k_2.j_2, composer);
                composer.p(false);
            } else {
                composer.Z(-1920236155);
                composer.p(false);
            }
            if (showPeriods) {
                composer.Z(-1920146155);
                a0.f_2.a(fillWidth(null), null, b1.l_2.d(-1920140000, new PaywallContent(planPricing(items), currentPlan, badge, introOffer, selection, 0),
                        composer), composer, 0);
                if (onPlanClick != null) {
                    t0.b_2.sideEffect((kotlin.jvm.functions.Function0) () -> onPlanClick.i(selectedPeriod), composer);
                }
                composer.p(false);
            } else {
                composer.Z(-1919372342);
                composer.p(false);
            }
            if (items.isEmpty()) {
                composer.Z(-1919286502);
                plainText("Plans are not available right now.", null, a9.a_2.J(13), ThemeColors.textMuted(), null, composer);
                composer.p(false);
            } else {
                composer.Z(-1918999164);
                for (Object product : items) {
                    String id = productId(product);
                    String title = productTitle(product);
                    String price = productPrice(product);
                    boolean current = currentProductId != null && currentProductId.equals(id);
                    composer.Y(-1918826002, id);
                    f1.q_2 m = clickable(fillWidth(null), !disabled && !current && onBuy != null, () -> {
                        onBuy.i(product);
                        return k8.l_2.a;
                    });
                    row(cardSurface(m, current ? ThemeColors.highlightFill() : ThemeColors.surfaceWhite()), 12f, composer, () -> {
                        plainText(title, weight(1f), a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, composer);
                        plainText(current ? str(R.string.plan_current, composer) : price, null, a9.a_2.J(15), ThemeColors.textPrimary(), null, composer);
                    });
                    composer.p(false);
                }
                composer.p(false);
            }
            if (onSubscribe != null) {
                composer.Z(-1917937990);
                String label = str(selectedPeriod == Period.MONTH ? R.string.plan_monthly : R.string.plan_yearly, composer);
                f1.q_2 m = androidx.compose.foundation.a_2.a(clickable(fillWidth(null), !disabled, () -> onSubscribe.i(selectedPeriod)),
                        disabled ? ThemeColors.surfaceGray() : ThemeColors.textPrimary(), g0.e_2.a(12f));
                box(androidx.compose.foundation.layout.b_2.e(m, 16f, 12f), composer,
                        () -> plainText(label, null, a9.a_2.J(15), disabled ? ThemeColors.textMuted() : ThemeColors.surfaceWhite(), t2.k_2.j_2, composer));
                composer.p(false);
            } else {
                composer.Z(-1917787334);
                composer.p(false);
            }
            if (onRestore != null) {
                composer.Z(-1917699911);
                textButton(str(R.string.balance_restore, composer), ThemeColors.linkColor(), onRestore, composer, 0);
                composer.p(false);
            } else {
                composer.Z(-1917450105);
                composer.p(false);
            }
        });
        endRestart(composer, (c, ch) -> {
            showSubscriptionPlans(products, showPeriods, disabled, currentProductId, period, introOffer, badge, onPlanClick, onBuy,
                    onRestore, onSubscribe, (t0.r_2) c, t0.b_2.z(changed | 1), t0.b_2.z(changed1), defaults);
            return k8.l_2.a;
        });
    }

    /**
     * The prices of the plan cards: the Unlimited subscriptions Play offers, else the default
     * prices. The monthly equivalent, a year of monthly payments and the saving are written the way
     * the store writes the price (PriceFormatter).
     */
    static PlanSelectorPricing planPricing(List<Object> products) {
        StorePlanPrice yearly = PriceFormatter.DEFAULT_YEARLY_PRICE;
        StorePlanPrice monthly = PriceFormatter.DEFAULT_MONTHLY_PRICE;
        int found = 0;
        for (Object product : products) {
            PlayBalanceProduct p = product instanceof PlayBalanceProduct ? (PlayBalanceProduct) product : null;
            if (p != null && (FlashlightInputStream.YEARLY_PRODUCT_ID.equals(p.productId) || FlashlightInputStream.MONTHLY_PRODUCT_ID.equals(p.productId))) {
                StorePlanPrice price = new StorePlanPrice(p.priceMicros, p.formattedPrice, p.priceMicros, p.formattedPrice, p.currencyCode);
                if (FlashlightInputStream.YEARLY_PRODUCT_ID.equals(p.productId)) {
                    yearly = price;
                } else {
                    monthly = price;
                }
                found++;
            }
        }
        long year = monthly.renewalPriceMicros * 12;
        long saving = yearly.currencyCode.equals(monthly.currencyCode) ? year - yearly.firstPeriodPriceMicros : 0;
        return new PlanSelectorPricing(yearly.firstPeriodFormattedPrice, yearly.renewalFormattedPrice, yearly.hasIntroductoryPrice(), monthly.renewalFormattedPrice,
                PriceFormatter.formatPrice(yearly.firstPeriodFormattedPrice, yearly.firstPeriodPriceMicros / 12, yearly.currencyCode, RoundingMode.HALF_UP),
                PriceFormatter.formatPrice(monthly.renewalFormattedPrice, year, monthly.currencyCode, RoundingMode.HALF_UP),
                saving > 0 ? PriceFormatter.formatPrice(monthly.renewalFormattedPrice, saving, monthly.currencyCode, RoundingMode.HALF_UP) : null,
                saving > 0 ? Integer.valueOf((int) (saving * 100 / year)) : null, found == 2);
    }

    static String productId(Object product) {
        Object v = field(product, "productId", "id");
        return v == null ? String.valueOf(product) : String.valueOf(v);
    }

    static String productTitle(Object product) {
        Object v = field(product, "title", "name");
        return v == null ? productId(product) : String.valueOf(v);
    }

    static String productPrice(Object product) {
        Object v = field(product, "formattedPrice", "price");
        return v == null ? "" : String.valueOf(v);
    }

    /** Reads the first public field of that name present on a product value (its types differ per store). */
    static Object field(Object value, String... names) {
        if (value == null) {
            return null;
        }
        for (String name : names) {
            try {
                return value.getClass().getField(name).get(value);
            } catch (ReflectiveOperationException e) {
                // next name
            }
        }
        return null;
    }

    // ---- downloads and the report screen -------------------------------------------------------

    /**
     * The page a download link opens: a language-pack path becomes an absolute address of the
     * app's site; an absolute http(s) address stays as it is.
     */
    public static final String resolveDownloadUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.startsWith("https://") || trimmed.startsWith("http://")) {
            return trimmed;
        }
        String base = "https://unimetype.ixrator.com";
        return trimmed.startsWith("/") ? base + trimmed : base + "/" + trimmed;
    }

    /**
     * The problem report screen (ReportActivity): the scaffold with back (onClose), then the report
     * form (category, details, send) that AccountSettingsContent variant 1 draws, or the
     * report-received block once sent.
     */
    public static final void showReportDialog(x8.a_2 onClose, t0.r_2 composer, int changed) {
        composer.a0(1609424357);
        Context context = context(composer);
        i9.x_2 scope = (i9.x_2) i9.x_2.adapt(t0.b_2.rememberCoroutineScope(composer));
        t0.x0_2 sentState = state(-1280914660, Boolean.FALSE, composer);
        List<Object> categories = remember(-1280911000, composer, () -> {
            List<Object> list = new ArrayList<>();
            list.add(new k8.e_2("conversion", "Conversion result"));
            list.add(new k8.e_2("keyboard", "Keyboard"));
            list.add(new k8.e_2("account", "Account and credits"));
            list.add(new k8.e_2("other", "Something else"));
            return list;
        });
        t0.x0_2 selectionState = state(-1280907411, null, composer);
        t0.x0_2 detailsState = state(-1280905139, Boolean.FALSE, composer);
        t0.x0_2 valueState = state(-1280902865, "", composer);
        t0.x0_2 submittingState = state(-1280900402, Boolean.FALSE, composer);
        f1.q_2 page = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(f1.n_2.a), 20f, 16f);
        page = androidx.compose.foundation.a_2.b(ThemeColors.surfaceWhite(), page);
        column(page, 8f, composer, () -> {
            showScreenScaffold(str(R.string.overview_report, composer), onClose, true, null, composer, 0, 8);
            new AccountSettingsContent(onClose, scope, context, sentState, categories, selectionState, detailsState, valueState, submittingState)
                    .invoke(a0.z_2.a, composer, Integer.valueOf(6));
        });
        endRestart(composer, new ActionRowLambda(0, 1, onClose));
    }
}

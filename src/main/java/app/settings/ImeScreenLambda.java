/*
 * Three-variant callback whose kind, fixed by the constructor used, picks one of three UI bodies:
 * a service status row, an account block (email row with credits, or a sign-in prompt), and a
 * keyboard label row led by a spinner or clipboard icon. The constructors store differently typed
 * values in the shared primary, secondary and tertiary slots, and g casts them back by kind, so a
 * constructor and its switch branch must agree on types and order. Each branch draws only when
 * composer.R returns true, calls composer.U otherwise, and returns k8.l_2.a.
 */
package app.settings;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ime.ui.KeyboardPalette;
import app.memory.AccountState;
import app.memory.AppSettings;
import com.ixrator.unimetype.android.R;
import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.text.NumberFormat;
import java.util.Set;

public final class ImeScreenLambda implements x8.q_2 {
    /**
     * Set only by the constructors: 0 for the status row, 1 for the account block, 2 for the label
     * row; g sends any value other than 0 or 1 to the label branch.
     */
    public final int kind;

    /**
     * Holds a Context for kind 0, an AccountState for kind 1 and a UnimeTypeImeService for kind 2.
     */
    public final Object primary;
    /**
     * Read differently per branch: kind 0 shows status text only when true, kind 1 picks between
     * the two credit layouts, and kind 2 hides the clipboard icon when true.
     */
    public final boolean showTitle;
    /**
     * Holds the AppSettings for kind 0, the onAccountClick supplier for kind 1 and the
     * KeyboardPalette for kind 2.
     */
    public final Object secondary;
    /**
     * Holds the click handler for kind 0, onSignIn for kind 1 and the label text for kind 2.
     */
    public final Object tertiary;

    public ImeScreenLambda(boolean showTitle, Context context, AppSettings appSettings, x8.l_2 onClick) {
        this.kind = 0;
        this.showTitle = showTitle;
        this.primary = context;
        this.secondary = appSettings;
        this.tertiary = onClick;
    }

    /**
     * Parameter order differs from slot order: accountState goes to primary, onAccountClick to
     * secondary and onSignIn to tertiary.
     */
    public ImeScreenLambda(AccountState accountState, x8.a_2 onAccountClick, boolean showTitle, x8.l_2 onSignIn) {
        this.kind = 1;
        this.primary = accountState;
        this.secondary = onAccountClick;
        this.showTitle = showTitle;
        this.tertiary = onSignIn;
    }

    public ImeScreenLambda(UnimeTypeImeService unimeTypeImeService, boolean showTitle, KeyboardPalette keyboardPalette, String label) {
        this.kind = 2;
        this.primary = unimeTypeImeService;
        this.showTitle = showTitle;
        this.secondary = keyboardPalette;
        this.tertiary = label;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        // Every field is copied to a local first, and each branch casts only the slots it needs; a
        // slot holding the wrong type for its kind throws ClassCastException at the cast.
        int kind = this.kind;
        t0.t0_2 emptyMarker = t0.n_2.a;
        f1.n_2 modifierCompanion = f1.n_2.a;
        k8.l_2 unit = k8.l_2.a;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        boolean showTitle = this.showTitle;
        Object primaryValue = this.primary;
        switch (kind) {
            case 0: {
                Context context = (Context) primaryValue;
                AppSettings appSettings = (AppSettings) secondaryValue;
                Boolean lastConnectionOk = appSettings.lastConnectionOk;
                x8.l_2 onClick = (x8.l_2) tertiaryValue;
                a0.z_2 columnScope = (a0.z_2) scopeArg;
                t0.r_2 composer = (t0.r_2) composerArg;
                int changed = (Integer) changedArg;
                // Example: changed = 16 gives R(0, false), and changed = 17 gives R(1, true). When
                // R returns false, every drawing step is skipped and composer.U is called instead.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    String title = z9.l_2.k0(R.string.service_title, composer);
                    String statusText;
                    // Status text is tried in order: the failed text when the y8.j.a test against
                    // FALSE passes; the connected text, with the model as format argument, when
                    // the test against TRUE passes and settings are configured; needs-setup when
                    // not configured; and otherwise the configured text, which is reached only
                    // when neither y8.j.a test passes and settings are configured.
                    if (showTitle) {
                        Resources resources = context.getResources();
                        if (y8.j.a(lastConnectionOk, Boolean.FALSE)) {
                            statusText = resources.getString(R.string.connection_failed);
                        } else if (y8.j.a(lastConnectionOk, Boolean.TRUE) && appSettings.isConfigured()) {
                            statusText = resources.getString(R.string.connection_connected, appSettings.model);
                        } else if (!appSettings.isConfigured()) {
                            statusText = resources.getString(R.string.connection_needs_setup);
                        } else {
                            statusText = resources.getString(R.string.connection_configured);
                        }
                    } else {
                        // With showTitle false the row gets an empty status string here and a null
                        // colour below.
                        statusText = "";
                    }
                    m1.q_2 statusColor;
                    if (showTitle) {
                        // The colour tracks only the first two text cases: errorRed with the
                        // failed text, successGreen with the connected text, and textMuted for
                        // both needs-setup and configured.
                        long color = y8.j.a(lastConnectionOk, Boolean.FALSE) ? ThemeColors.errorRed()
                                : y8.j.a(lastConnectionOk, Boolean.TRUE) && appSettings.isConfigured()
                                        ? ThemeColors.successGreen() : ThemeColors.textMuted();
                        statusColor = new m1.q_2(color);
                    } else {
                        statusColor = null;
                    }
                    boolean clickChanged = composer.f(onClick);
                    Object onItemClick = composer.O();
                    // A new EventLogCallback wrapping onClick with 10 is built only when
                    // composer.f(onClick) returns true or composer.O() yields emptyMarker, and is
                    // then stored with composer.j0; on other passes the object from composer.O()
                    // is reused.
                    if (clickChanged || onItemClick == emptyMarker) {
                        onItemClick = new EventLogCallback(onClick, 10);
                        composer.j0(onItemClick);
                    }
                    AccountScreens.showText("\u25ce", title, statusText, statusColor, null, (x8.a_2) onItemClick, composer, 6, 48);
                } else {
                    composer.U();
                }
                return unit;
            }

            case 1: {
                AccountState accountState = (AccountState) primaryValue;
                x8.a_2 onAccountClick = (x8.a_2) secondaryValue;
                x8.l_2 onSignIn = (x8.l_2) tertiaryValue;
                a0.z_2 columnScope = (a0.z_2) scopeArg;
                t0.r_2 composer2 = (t0.r_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer2.R(changed & 1, (changed & 17) != 16)) {
                    // The email picks the layout: a non-null email draws the avatar, email and
                    // chevron row plus credits, and a null one draws the sign-in prompt and
                    // welcome-bonus row.
                    String str = accountState.email;
                    Long l = accountState.balanceCredits;
                    if (str != null) {
                        // Each composer2.Z call in this branch is followed on the same path by a
                        // composer2.p(false), each with its own constant; a new branch must keep
                        // that pairing.
                        composer2.Z(249077305);
                        // onAccountClick is attached to the row's modifier chain, the only place
                        // this branch uses it.
                        f1.q_2 m2 = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a,
                                false, null, null, null, onAccountClick, 15), 16);
                        f1.g_2 verticalAlignment = f1.c_2.q;
                        a0.a1_2 rowMeasurePolicy = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer2, 48);
                        int rowKeyHash = Long.hashCode(composer2.T);
                        b1.j compositionLocals = composer2.l();
                        f1.q_2 materializedRow = f1.a_2.c(m2, composer2);
                        e2.b0_2 nodeConstructor = e2.h_2.b;
                        // Row node steps: after composer2.c0, composer2.k gets nodeConstructor
                        // when composer2.S is true, else composer2.m0 is called. The measure
                        // policy, composition locals and modifier are then always written through
                        // t0.b_2.x. The key hash is written only when S is true or composer2.O()
                        // differs from rowKeyHash.
                        composer2.c0();
                        if (composer2.S) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.m0();
                        }
                        e2.g_2 setMeasurePolicy = e2.h_2.e;
                        t0.b_2.x(rowMeasurePolicy, composer2, setMeasurePolicy);
                        e2.g_2 setCompositionLocals = e2.h_2.d;
                        t0.b_2.x(compositionLocals, composer2, setCompositionLocals);
                        e2.g_2 setKeyHash = e2.h_2.f;
                        if (composer2.S || !y8.j.a(composer2.O(), rowKeyHash)) {
                            a0.b_2.x(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                        }
                        e2.g_2 setModifier = e2.h_2.c;
                        t0.b_2.x(materializedRow, composer2, setModifier);
                        f1.q_2 m3 = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 30);
                        c2.m0_2 boxMeasurePolicy = a0.p_2.d(f1.c_2.k, false);
                        int boxKeyHash = Long.hashCode(composer2.T);
                        b1.j compositionLocals2 = composer2.l();
                        f1.q_2 materializedBox = f1.a_2.c(m3, composer2);
                        // The avatar box repeats the row's node steps with boxMeasurePolicy and
                        // its own key hash, reusing the same setter objects.
                        composer2.c0();
                        if (composer2.S) {
                            composer2.k(nodeConstructor);
                        } else {
                            composer2.m0();
                        }
                        t0.b_2.x(boxMeasurePolicy, composer2, setMeasurePolicy);
                        t0.b_2.x(compositionLocals2, composer2, setCompositionLocals);
                        if (composer2.S || !y8.j.a(composer2.O(), boxKeyHash)) {
                            a0.b_2.x(boxKeyHash, composer2, boxKeyHash, setKeyHash);
                        }
                        t0.b_2.x(materializedBox, composer2, setModifier);
                        // The avatar gets accountState.initial() and avatarUrl; the
                        // composer2.p(true) after it ends the box's c0 block, and the later
                        // p(true) after the chevron ends the row's.
                        AccountScreens.showStepItem(accountState.initial(), accountState.avatarUrl, 28, composer2, 384);
                        composer2.p(true);
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12), composer2);

                        String str2 = accountState.email;
                        long sp = a9.a_2.J(15);
                        long textPrimary = ThemeColors.textPrimary();
                        t2.k_2 fontWeight = t2.k_2.j_2;
                        // Weight is fixed at 1.0 with the fill flag true, so the check against
                        // zero always passes and the email text takes the row width left after the
                        // avatar, spacers and chevron.
                        float f = 1.0f;
                        if (!(f > 0.0f)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        ComposeScreens.showText(str2, sp, textPrimary, fontWeight, new LayoutWeightElement(f, true), 0L, null, null, 0L, 0, false, 0, null, composer2, 3120, 0, 8160);
                        a0.f_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8), composer2);
                        ComposeScreens.showChevron(0L, 0.0f, composer2, 0);
                        composer2.p(true);
                        // With showTitle true the credits row appears only for a positive balance;
                        // a null balance counts as 0 and so hides it.
                        if (showTitle) {
                            if ((l != null ? l.longValue() : 0L) > 0L) {
                                composer2.Z(250549123);
                                AccountScreens.SectionDivider(0, composer2);
                                String stringResource = z9.l_2.k0(R.string.credits_current, composer2);
                                long longValue = l != null ? l : 0L;
                                // Formatting example: 1234567 becomes "1,234,567" under a US
                                // default locale, since NumberFormat.getIntegerInstance uses the
                                // default locale; the result fills the credits_amount string.
                                NumberFormat numberFormat = NumberFormat.getIntegerInstance();
                                if (!(longValue >= 0)) longValue = 0;
                                Object[] objArr = new Object[1];
                                objArr[0] = numberFormat.format(longValue);
                                AccountScreens.LabeledValueRow(stringResource, z9.l_2.l0(R.string.credits_amount, objArr, composer2), composer2, 0);
                            } else {
                                composer2.Z(165812824);
                            }
                            composer2.p(false);
                        } else {
                            // With showTitle false the credits row is always drawn: a null balance
                            // yields the balance_unavailable text, and a negative one is shown as
                            // 0, so -5 formats as "0".
                            composer2.Z(250100615);
                            AccountScreens.SectionDivider(0, composer2);
                            String stringResource2 = z9.l_2.k0(R.string.credits_current, composer2);
                            String amountText;
                            if (l == null) {
                                composer2.Z(250300719);
                                composer2.p(false);
                                amountText = null;
                            } else {
                                composer2.Z(250300720);
                                long longValue2 = l;
                                NumberFormat numberFormat2 = NumberFormat.getIntegerInstance();
                                if (!(longValue2 >= 0)) longValue2 = 0;
                                Object[] objArr2 = new Object[1];
                                objArr2[0] = numberFormat2.format(longValue2);
                                amountText = z9.l_2.l0(R.string.credits_amount, objArr2, composer2);
                                composer2.p(false);
                            }
                            if (amountText == null) {
                                amountText = a0.b_2.t(composer2, 1393550838, R.string.balance_unavailable, composer2, false);
                            } else {
                                composer2.Z(1393545816);
                                composer2.p(false);
                            }
                            AccountScreens.LabeledValueRow(stringResource2, amountText, composer2, 0);
                            composer2.p(false);
                        }
                        composer2.p(false);
                    } else {
                        composer2.Z(250941149);
                        // Signed-out layout: the "@" sign-in row gets an EventLogCallback wrapping
                        // onSignIn with 16. That callback is rebuilt under the same conditions as
                        // in the status row. A divider and the welcome-bonus label and value
                        // follow.
                        String signInText = z9.l_2.k0(R.string.account_sign_in, composer2);
                        boolean signInChanged = composer2.f(onSignIn);
                        Object onItemClick = composer2.O();
                        if (signInChanged || onItemClick == emptyMarker) {
                            onItemClick = new EventLogCallback(onSignIn, 16);
                            composer2.j0(onItemClick);
                        }
                        AccountScreens.showText("@", signInText, "", null, null, (x8.a_2) onItemClick, composer2, 390, 56);
                        AccountScreens.SectionDivider(0, composer2);
                        AccountScreens.LabeledValueRow(z9.l_2.k0(R.string.status_welcome_bonus_label, composer2),
                                z9.l_2.k0(R.string.status_welcome_bonus_value, composer2), composer2, 0);
                        composer2.p(false);
                    }
                } else {
                    composer2.U();
                }
                return unit;
            }

            default: {
                UnimeTypeImeService service = (UnimeTypeImeService) primaryValue;
                KeyboardPalette keyboardPalette = (KeyboardPalette) secondaryValue;
                String label = (String) tertiaryValue;
                a0.b1_2 rowScope = (a0.b1_2) scopeArg;
                t0.r_2 composer3 = (t0.r_2) composerArg;
                int flags = (Integer) changedArg;
                Set supportedLanguages = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                // When bits 1 and 2 of flags are clear, one is filled in from
                // composer3.f(rowScope): 4 if it returns true, else 2. Example: flags 0 with f
                // true becomes 4, and 4 & 19 = 4 differs from 18, so R gets true as its second
                // argument.
                if ((flags & 6) == 0) {
                    flags |= composer3.f(rowScope) ? 4 : 2;
                }
                if (composer3.R(flags & 1, (flags & 19) != 18)) {
                    // While draftPreviewState holds true, the leading slot is a spinner coloured
                    // with keyboardPalette.secondaryText inside a box.
                    if ((Boolean) service.draftPreviewState.getValue()) {
                        composer3.Z(564564514);
                        f1.q_2 modifier2 = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 13);
                        c2.m0_2 boxMeasurePolicy = a0.p_2.d(f1.c_2.k, false);
                        int keyHash = Long.hashCode(composer3.T);
                        b1.j compositionLocals = composer3.l();
                        f1.q_2 materializeInternal4 = f1.a_2.c(modifier2, composer3);
                        e2.b0_2 nodeConstructor = e2.h_2.b;
                        composer3.c0();

                        // Same node steps as the account row: k with nodeConstructor when S is
                        // true, else m0, then policy and locals, the key hash only when it
                        // differs, and the modifier.
                        if (composer3.S) {
                            composer3.k(nodeConstructor);
                        } else {
                            composer3.m0();
                        }

                        t0.b_2.x(boxMeasurePolicy, composer3, e2.h_2.e);
                        t0.b_2.x(compositionLocals, composer3, e2.h_2.d);
                        e2.g_2 setKeyHash = e2.h_2.f;
                        if (composer3.S || !y8.j.a(composer3.O(), keyHash)) {
                            a0.b_2.x(keyHash, composer3, keyHash, setKeyHash);
                        }

                        t0.b_2.x(materializeInternal4, composer3, e2.h_2.c);

                        ComposeScreens.showSpinner(keyboardPalette.secondaryText, composer3, 0);

                        composer3.p(true);
                        composer3.p(false);
                    } else {
                        // With no preview, the clipboard_sync icon appears only when showTitle is
                        // false; with showTitle true only the Z call is made and no icon is drawn.
                        if (!showTitle) {
                            composer3.Z(564871817);
                            ComposeScreens.showIcon("clipboard_sync", keyboardPalette.secondaryText, (float) 13.5, null, composer3, 390);
                        } else {
                            composer3.Z(419857785);
                        }
                        composer3.p(false);
                    }
                    // The label is drawn after either leading element, coloured with
                    // keyboardPalette.keyText, and gets rowScope.a(1.0F, false) as its modifier.
                    h0.a1_2.b(label, rowScope.a(1.0F, false),
                            new p2.n0_2(keyboardPalette.keyText, a9.a_2.I(12.5), t2.k_2.j_2, null, a9.a_2.J(0), 0, 0L, 16777080),
                            null, 2, false, 1, 0, null, null, composer3, 1597440, 936);
                } else {
                    composer3.U();
                }
                return unit;
            }
        }
    }
}

/*
 * Draws the body of one sign-in step: l casts its four arguments to a content scope, an AuthStep,
 * a composer and change flags, builds a layout node, optionally shows a header, then the controls
 * for that step. Ordinal 0 offers email and browser sign-in, plus a Google button and hint box
 * outside the "direct" variant; ordinal 1 shows an email field and send-code button; ordinal 2 a
 * code field with submit, resend and change-email actions. Most click handlers are separate
 * objects built from the shared state holders, stored through composer.j0 and reused from
 * composer.O() until a change check or the empty marker forces a rebuild.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.memory.AccountState;
import app.memory.CreditsState;
import app.memory.SignInState;

import com.ixrator.unimetype.android.R;

import java.util.Locale;

/** Column content shown for each sign-in step. */
public final class SignInScreenContent implements x8.r_2 {
    /**
     * When true, the header above the PROVIDERS step is left out; the flag is also captured by
     * most handlers built below and is one of their change keys.
     */
    public final boolean providersOnly;
    public final i9.x_2 authClient;
    public final CreditsState creditsState;
    public final Context context;
    public final String browserAuthParam;
    public final x8.a_2 onSubmit;
    public final x8.a_2 onCancel;
    public final AccountState accountState;
    /**
     * Disables every button and row in l while true; the email and code field handlers also
     * receive it.
     */
    public final boolean busy;
    public final String googleAuthParam;
    public final String googleAuthExtra;
    public final t0.x0_2 stepState;
    public final t0.x0_2 emailState;
    public final k1.o emailFocusRequester;
    public final boolean canSendCode;
    /**
     * Any value above zero disables the send button and is appended to its label; e.g. 12 gives
     * "<label> (12s)" unless a code request is already running.
     */
    public final int emailCooldown;
    public final k1.o codeFocusRequester;
    public final t0.x0_2 sharedState;
    public final t0.x0_2 secondaryState;
    public final t0.c1_2 stateHolder;
    public final t0.x0_2 authUrlState;
    public final t0.x0_2 browserCodeState;
    public final t0.x0_2 googleSigningInState;
    public final t0.x0_2 codeState;
    /**
     * Works like emailCooldown for the resend row: 30 yields "<label> (30s)" and a disabled row,
     * and only 0 enables it.
     */
    public final int resendCountdown;

    public SignInScreenContent(boolean providersOnly, i9.x_2 authClient, CreditsState creditsState, Context context,
            String browserAuthParam, x8.a_2 onSubmit, x8.a_2 onCancel, AccountState accountState, boolean busy,
            String googleAuthParam, String googleAuthExtra, t0.x0_2 stepState, t0.x0_2 emailState,
            k1.o emailFocusRequester, boolean canSendCode, int emailCooldown, k1.o codeFocusRequester,
            t0.x0_2 sharedState, t0.x0_2 secondaryState, t0.c1_2 stateHolder, t0.x0_2 authUrlState,
            t0.x0_2 browserCodeState, t0.x0_2 googleSigningInState, t0.x0_2 codeState, int resendCountdown) {
        this.providersOnly = providersOnly;
        this.authClient = authClient;
        this.creditsState = creditsState;
        this.context = context;
        this.browserAuthParam = browserAuthParam;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.accountState = accountState;
        this.busy = busy;
        this.googleAuthParam = googleAuthParam;
        this.googleAuthExtra = googleAuthExtra;
        this.stepState = stepState;
        this.emailState = emailState;
        this.emailFocusRequester = emailFocusRequester;
        this.canSendCode = canSendCode;
        this.emailCooldown = emailCooldown;
        this.codeFocusRequester = codeFocusRequester;
        this.sharedState = sharedState;
        this.secondaryState = secondaryState;
        this.stateHolder = stateHolder;
        this.authUrlState = authUrlState;
        this.browserCodeState = browserCodeState;
        this.googleSigningInState = googleSigningInState;
        this.codeState = codeState;
        this.resendCountdown = resendCountdown;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        // The account operation is read once per call and decides the submit, send and Google
        // labels below.
        SignInState signInState = accountState.operation;
        s.k_2 contentScope = (s.k_2) obj;
        AuthStep step = (AuthStep) obj2;
        t0.r_2 composer = (t0.r_2) obj3;
        Integer changedFlags = (Integer) obj4;
        // getClass() on the scope and step throws NullPointerException for null, so a null step
        // fails before any composer call.
        contentScope.getClass();
        step.getClass();
        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
        a0.y_2 columnPolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
        // Long.hashCode XORs the two 32-bit halves of composer.T to get the key hash.
        int keyHash = Long.hashCode(composer.T);
        b1.j localMap = composer.l();
        f1.q_2 columnModifier = f1.a_2.c(fillMaxWidth, composer);
        e2.i_2.b.getClass();
        e2.b0_2 nodeFactory = e2.h_2.b;
        // The same node sequence is reused for the row and the box below: c0, then k with the node
        // factory when composer.S is true or m0 otherwise, then the measure policy, local map, key
        // hash and modifier setters in that order.
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        e2.g_2 setMeasurePolicy = e2.h_2.e;
        t0.b_2.x(columnPolicy, composer, setMeasurePolicy);
        e2.g_2 setLocalMap = e2.h_2.d;
        t0.b_2.x(localMap, composer, setLocalMap);
        e2.g_2 setKeyHash = e2.h_2.f;
        // The key hash is written only when composer.S is true or the value read from composer.O()
        // differs from it, so an unchanged hash costs no write.
        if (composer.S || !y8.j.a(composer.O(), keyHash)) {
            a0.b_2.x(keyHash, composer, keyHash, setKeyHash);
        }
        e2.g_2 setModifier = e2.h_2.c;
        t0.b_2.x(columnModifier, composer, setModifier);
        boolean providersOnly = this.providersOnly;
        t0.x0_2 emailState = this.emailState;
        f1.n_2 modifierCompanion = f1.n_2.a;
        // Stays null unless a browser code exists in the step-0 branch; null then selects the
        // fallback footer text.
        String footer = null;
        // With providersOnly set, the PROVIDERS step gets no header, but a Z/p(false) pair is
        // still emitted, like the other arm.
        if (providersOnly && step == AuthStep.PROVIDERS) {
            composer.Z(1256948228);
            composer.p(false);
        } else {
            composer.Z(1365863101);
            int ordinal = step.ordinal();
            String header;
            // Header by ordinal: 0 the headline, 1 the email-step text, 2 the code-step text
            // formatted with the current email; anything else calls a5.a_2.v() and returns null
            // instead of k8.l_2.a.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.Z(1152440301);
                        composer.p(false);
                        a5.a_2.v();
                        return null;
                    }
                    composer.Z(1152448118);
                    header = z9.l_2.l0(R.string.sign_in_code_step,
                            new Object[]{g9.l_2.a1((String) emailState.getValue()).toString()}, composer);
                    composer.p(false);
                } else {
                    composer.Z(1152445193);
                    header = z9.l_2.k0(R.string.sign_in_email_step, composer);
                    composer.p(false);
                }
            } else {
                composer.Z(1152442311);
                header = z9.l_2.k0(R.string.sign_in_headline, composer);
                composer.p(false);
            }
            ComposeScreens.showText(header, a9.a_2.J(14), ThemeColors.iconTint(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 18), composer);
            composer.p(false);
        }
        int ordinal2 = step.ordinal();
        SignInState signingIn = SignInState.SIGNING_IN;
        CreditsState creditsState = this.creditsState;
        x8.a_2 onSubmit = this.onSubmit;
        x8.a_2 onCancel = this.onCancel;
        boolean busy = this.busy;
        t0.x0_2 stepState = this.stepState;
        t0.x0_2 sharedState = this.sharedState;
        t0.x0_2 secondaryState = this.secondaryState;
        t0.c1_2 stateHolder = this.stateHolder;
        // Marker the slot values are compared with: a slot equal to it always causes a new handler
        // to be built and passed to composer.j0, whatever the change checks say.
        t0.t0_2 empty = t0.n_2.a;
        // Second dispatch on the same ordinal picks the step body; ordinals above 2 end the same
        // way as the header switch.
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                if (ordinal2 != 2) {
                    composer.Z(1152469298);
                    composer.p(false);
                    a5.a_2.v();
                    return null;
                }
                composer.Z(1376077198);
                t0.x0_2 codeState = this.codeState;
                String code = (String) codeState.getValue();
                // The code change handler is built only when the slot holds the empty marker; no
                // change check guards it, so it keeps the codeState it first captured.
                Object codeChangeHandler = composer.O();
                if (codeChangeHandler == empty) {
                    codeChangeHandler = new h0.s_2(codeState, 5);
                    composer.j0(codeChangeHandler);
                }
                x8.l_2 onCodeChange = (x8.l_2) codeChangeHandler;
                String codeHint = z9.l_2.k0(R.string.sign_in_code_hint, composer);
                h0.d1_2 codeKeyboardOptions = new h0.d1_2(8, 115);
                // Single | rather than || makes every check run on each call, even after one has
                // returned true; the checks cover busy, providersOnly, creditsState, emailState
                // and both callbacks, not codeState, sharedState, secondaryState or stateHolder.
                boolean codeActionChanged = composer.g(busy) | composer.g(providersOnly) | composer.h(creditsState)
                        | composer.f(emailState) | composer.f(onSubmit) | composer.f(onCancel);
                Object codeAction = composer.O();
                if (codeActionChanged || codeAction == empty) {
                    // The callbacks are passed as method references to their a method, and the
                    // state holders are cast to app.compose.runtime types; a holder of another
                    // type fails here with ClassCastException.
                    codeAction = new AutoSubmitAction(busy, creditsState, (app.compose.runtime.MutableState2) codeState, providersOnly, (app.compose.runtime.MutableState2) sharedState,
                            (app.compose.runtime.MutableState2) secondaryState, (app.compose.runtime.MutableStateHolder) stateHolder, (app.compose.runtime.MutableState2) emailState, (app.functions.Supplier) onSubmit::a, (app.functions.Supplier) onCancel::a);
                    composer.j0(codeAction);
                }
                x8.l_2 onCodeDone = (x8.l_2) codeAction;
                h0.c1_2 codeKeyboardActions = new h0.c1_2(onCodeDone, 62);
                // Each edit first goes to onCodeChange, then the same value to onCodeDone, whose
                // result is returned; the keyboard action also routes to onCodeDone. This combined
                // lambda is created anew on every call rather than kept in a slot.
                AccountScreens.LabeledTextField(code, (x8.l_2) v -> { onCodeChange.i(v); return onCodeDone.i(v); }, codeHint, codeFocusRequester, codeKeyboardOptions, codeKeyboardActions, true, composer, 1600560, 0);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 14), composer);
                String submitLabel;
                // The submit label switches to the signing-in text only while the operation is
                // SIGNING_IN.
                if (signInState == signingIn) {
                    composer.Z(1377380841);
                    submitLabel = z9.l_2.k0(R.string.sign_in_signing_in, composer);
                    composer.p(false);
                } else {
                    composer.Z(1377476972);
                    submitLabel = z9.l_2.k0(R.string.account_sign_in, composer);
                    composer.p(false);
                }
                // Re-reads codeState rather than using code; e.g. "123456" with busy false enables
                // submit, while "12345" or busy true disables it.
                boolean submitEnabled = !busy && ((String) codeState.getValue()).length() == 6;
                // busy is left out of these checks, matching SignInSubmitLambda, which is built
                // without it.
                boolean submitChanged = composer.g(providersOnly) | composer.h(creditsState) | composer.f(emailState)
                        | composer.f(onSubmit) | composer.f(onCancel);
                Object submitAction = composer.O();
                if (submitChanged || submitAction == empty) {
                    submitAction = new SignInSubmitLambda(creditsState, providersOnly, sharedState, secondaryState,
                            stateHolder, emailState, codeState, onSubmit, onCancel);
                    composer.j0(submitAction);
                }
                AccountScreens.SignInOptionButton(submitLabel, submitEnabled, (x8.a_2) submitAction, composer, 0);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 8), composer);
                // A row node is built inside the column with the same node sequence;
                // composer.p(true) after the change-email row pairs with its c0, and the following
                // p(false) with the Z that began the code step.
                a0.a1_2 rowPolicy = a0.y0_2.a(a0.l_2.d, f1.c_2.q, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                b1.j rowLocalMap = composer.l();
                f1.q_2 rowModifier = f1.a_2.c(fillMaxWidth, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(rowPolicy, composer, setMeasurePolicy);
                t0.b_2.x(rowLocalMap, composer, setLocalMap);
                if (composer.S || !y8.j.a(composer.O(), rowKeyHash)) {
                    a0.b_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                t0.b_2.x(rowModifier, composer, setModifier);
                String resendLabel = z9.l_2.k0(R.string.sign_in_resend, composer);
                int resendCountdown = this.resendCountdown;
                // e.g. resendCountdown 30 gives "<resend> (30s)" and resendEnabled false; at 0 the
                // label is plain and the row depends on busy alone.
                if (resendCountdown > 0) {
                    resendLabel = resendLabel + " (" + resendCountdown + "s)";
                }
                boolean resendEnabled = !busy && resendCountdown == 0;
                boolean resendChanged = composer.h(creditsState) | composer.f(emailState) | composer.f(onSubmit);
                Object resendAction = composer.O();
                if (resendChanged || resendAction == empty) {
                    // c0.j receives variant 4 and is rebuilt when the creditsState, emailState or
                    // onSubmit check flags a change.
                    resendAction = new c0.j(creditsState, emailState, onSubmit, 4);
                    composer.j0(resendAction);
                }
                AccountScreens.ActionRow(resendLabel, resendEnabled, (x8.a_2) resendAction, composer, 0);
                // A middle-dot separator sits between the resend and change-email rows.
                ComposeScreens.showText("\u00b7", a9.a_2.J(14), ThemeColors.linkColor(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 54, 0, 8184);
                String changeLabel = z9.l_2.k0(R.string.sign_in_change_email, composer);
                boolean changeEnabled = !busy;
                // Only the stepState check rebuilds this handler, although it also captures
                // codeState.
                boolean changeChanged = composer.f(stepState);
                Object changeAction = composer.O();
                if (changeChanged || changeAction == empty) {
                    changeAction = new ActionRunner(stepState, codeState, 2);
                    composer.j0(changeAction);
                }
                AccountScreens.ActionRow(changeLabel, changeEnabled, (x8.a_2) changeAction, composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(1373797706);
                String email = (String) emailState.getValue();
                // Unlike the code handler, the email change handler is rebuilt whenever the
                // emailState check returns true.
                boolean valueChanged = composer.f(emailState);
                Object emailChangeHandler = composer.O();
                if (valueChanged || emailChangeHandler == empty) {
                    emailChangeHandler = new h0.s_2(emailState, 4);
                    composer.j0(emailChangeHandler);
                }
                x8.l_2 onEmailChange = (x8.l_2) emailChangeHandler;
                String emailHint = z9.l_2.k0(R.string.sign_in_email_hint, composer);
                h0.d1_2 emailKeyboardOptions = new h0.d1_2(6, 115);
                boolean canSendCode = this.canSendCode;
                int emailCooldown = this.emailCooldown;
                // composer.d takes the int cooldown, g the booleans, h creditsState and f the
                // rest; every input EmailFieldLambda captures except sharedState, secondaryState
                // and stateHolder is checked.
                boolean emailActionChanged = composer.g(busy) | composer.g(canSendCode) | composer.d(emailCooldown)
                        | composer.g(providersOnly) | composer.h(creditsState) | composer.f(emailState)
                        | composer.f(stepState) | composer.f(onSubmit);
                Object emailAction = composer.O();
                if (emailActionChanged || emailAction == empty) {
                    emailAction = new EmailFieldLambda(busy, canSendCode, emailCooldown, creditsState, providersOnly,
                            sharedState, secondaryState, stateHolder, emailState, onSubmit, stepState);
                    composer.j0(emailAction);
                }
                x8.l_2 onEmailDone = (x8.l_2) emailAction;
                h0.c1_2 emailKeyboardActions = new h0.c1_2(onEmailDone, 62);
                AccountScreens.LabeledTextField(email, onEmailChange, emailHint, emailFocusRequester, emailKeyboardOptions, emailKeyboardActions, false, composer, 27648, 64);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 14), composer);
                String sendLabel = z9.l_2.k0(R.string.sign_in_send_code, composer);
                // A running code request takes priority over the cooldown: with REQUESTING_CODE
                // and cooldown 20 the label is the sending text with no count; otherwise cooldown
                // 20 gives "<send> (20s)".
                if (signInState == SignInState.REQUESTING_CODE) {
                    composer.Z(1152735750);
                    sendLabel = z9.l_2.k0(R.string.sign_in_sending, composer);
                    composer.p(false);
                } else if (emailCooldown > 0) {
                    composer.Z(1152739625);
                    composer.p(false);
                    sendLabel = sendLabel + " (" + emailCooldown + "s)";
                } else {
                    composer.Z(1152742027);
                    composer.p(false);
                }
                // All three must hold: not busy, canSendCode true and cooldown exactly 0; the
                // label text plays no part.
                boolean sendEnabled = !busy && canSendCode && emailCooldown == 0;
                boolean sendChanged = composer.g(providersOnly) | composer.h(creditsState) | composer.f(emailState)
                        | composer.f(stepState) | composer.f(onSubmit);
                Object sendAction = composer.O();
                if (sendChanged || sendAction == empty) {
                    sendAction = new SendCodeLambda(creditsState, providersOnly, sharedState, secondaryState,
                            stateHolder, emailState, onSubmit, stepState);
                    composer.j0(sendAction);
                }
                AccountScreens.SignInOptionButton(sendLabel, sendEnabled, (x8.a_2) sendAction, composer, 0);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 8), composer);
                String otherLabel = z9.l_2.k0(R.string.sign_in_other_methods, composer);
                boolean otherEnabled = !busy;
                boolean otherChanged = composer.f(stepState);
                Object otherAction = composer.O();
                if (otherChanged || otherAction == empty) {
                    // c0.i_2 is built from stepState and 9 only, and its change check looks at
                    // stepState alone.
                    otherAction = new c0.i_2(stepState, 9);
                    composer.j0(otherAction);
                }
                AccountScreens.ActionRow(otherLabel, otherEnabled, (x8.a_2) otherAction, composer, 0);
                composer.p(false);
            }
        } else {
            composer.Z(1367180105);
            // Lowercasing with Locale.ROOT makes the comparison independent of the device locale.
            Locale rootLocale = Locale.ROOT;
            rootLocale.getClass();
            String variant = "direct".toLowerCase(rootLocale);
            variant.getClass();
            boolean direct = variant.equals("direct");
            // The browser handler is built before the variant split so both variants share it: the
            // hint box gets it in one, the browser row in the other.
            boolean browserChanged = composer.g(providersOnly) | composer.h(authClient) | composer.h(creditsState)
                    | composer.h(context) | composer.f(browserAuthParam) | composer.f(onSubmit) | composer.f(onCancel);
            Object browserAction = composer.O();
            t0.x0_2 authUrlState = this.authUrlState;
            t0.x0_2 browserCodeState = this.browserCodeState;
            if (browserChanged || browserAction == empty) {
                browserAction = new BrowserAuthLambda(authClient, providersOnly, sharedState, secondaryState,
                        stateHolder, authUrlState, creditsState, onSubmit, onCancel, browserCodeState, context,
                        browserAuthParam);
                composer.j0(browserAction);
            }
            x8.a_2 onBrowserSignIn = (x8.a_2) browserAction;
            // Outside the "direct" variant the Google button and the hint box are shown
            if (!direct) {
                composer.Z(1368267585);
                t0.x0_2 googleSigningInState = this.googleSigningInState;
                String googleLabel;
                // The Google label shows the signing-in text when either googleSigningInState is
                // true or the account operation is SIGNING_IN; both must be off for the normal
                // label.
                if (!(Boolean) googleSigningInState.getValue() && signInState != signingIn) {
                    composer.Z(1368474789);
                    googleLabel = z9.l_2.k0(R.string.sign_in_google, composer);
                    composer.p(false);
                } else {
                    composer.Z(1368370753);
                    googleLabel = z9.l_2.k0(R.string.sign_in_signing_in, composer);
                    composer.p(false);
                }
                boolean buttonsEnabled = !busy;
                // Both Google auth strings are change keys here, so a new param or extra rebuilds
                // the handler.
                boolean googleChanged = composer.g(providersOnly) | composer.h(authClient) | composer.h(context)
                        | composer.h(creditsState) | composer.f(onSubmit) | composer.f(onCancel)
                        | composer.f(googleAuthParam) | composer.f(googleAuthExtra);
                Object googleAction = composer.O();
                if (googleChanged || googleAction == empty) {
                    googleAction = new GoogleSignInLambda(authClient, providersOnly, sharedState, secondaryState,
                            stateHolder, authUrlState, googleSigningInState, context, creditsState, onSubmit,
                            onCancel, googleAuthParam, googleAuthExtra);
                    composer.j0(googleAction);
                }
                AccountScreens.ProviderButton(googleLabel, buttonsEnabled, (x8.a_2) googleAction, composer, 0);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 10), composer);
                String emailLabel = z9.l_2.k0(R.string.sign_in_with_email, composer);
                boolean emailOptionChanged = composer.g(providersOnly) | composer.f(stepState);
                Object emailOptionAction = composer.O();
                if (emailOptionChanged || emailOptionAction == empty) {
                    // EmailStepLambda takes variant 0 here and 1 in the direct branch; its other
                    // arguments match.
                    emailOptionAction = new EmailStepLambda(providersOnly, sharedState, secondaryState, stateHolder,
                            authUrlState, stepState, 0);
                    composer.j0(emailOptionAction);
                }
                AccountScreens.OptionRow(emailLabel, buttonsEnabled, (x8.a_2) emailOptionAction, composer, 0);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 18), composer);
                // The same 8 feeds the rounded shape through g0.e_2.a and the second float
                // argument of b_2.f.
                float corner = 8;
                // The whole hint box receives onBrowserSignIn and buttonsEnabled; this branch
                // draws no separate browser row.
                f1.q_2 hintBoxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.d(
                        z9.l_2.q(fillMaxWidth, g0.e_2.a(corner)), buttonsEnabled, null, null, null, onBrowserSignIn, 14),
                        0.0F, corner, 1);
                c2.m0_2 boxPolicy = a0.p_2.d(f1.c_2.k, false);
                int boxKeyHash = Long.hashCode(composer.T);
                b1.j boxLocalMap = composer.l();
                f1.q_2 boxModifier = f1.a_2.c(hintBoxModifier, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(boxPolicy, composer, setMeasurePolicy);
                t0.b_2.x(boxLocalMap, composer, setLocalMap);
                if (composer.S || !y8.j.a(composer.O(), boxKeyHash)) {
                    a0.b_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                t0.b_2.x(boxModifier, composer, setModifier);
                String browserCode = (String) browserCodeState.getValue();
                // The two Z keys differ by one, one per arm, and the p(false) after the if pairs
                // with whichever ran.
                if (browserCode == null) {
                    composer.Z(1704160437);
                } else {
                    composer.Z(1704160438);
                    footer = z9.l_2.l0(R.string.sign_in_browser_code, new Object[]{browserCode}, composer);
                }
                composer.p(false);
                // Footer choice: a browser code, e.g. "ABCD", gives the browser-code text
                // formatted with it; with none the hint text is used.
                if (footer == null) {
                    composer.Z(-1330496606);
                    footer = z9.l_2.k0(R.string.sign_in_apple_hint, composer);
                    composer.p(false);
                } else {
                    composer.Z(-1330500729);
                    composer.p(false);
                }
                ComposeScreens.showText(footer, a9.a_2.I(12.5), ThemeColors.iconTint(), t2.k_2.j_2, null, 0L, null, new a3.k_2(3), 0L, 0, false, 0, null, composer, 3120, 0, 8048);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(1372347929);
                String emailLabel = z9.l_2.k0(R.string.sign_in_with_email, composer);
                boolean buttonsEnabled = !busy;
                boolean emailOptionChanged = composer.g(providersOnly) | composer.f(stepState);
                Object emailOptionAction = composer.O();
                if (emailOptionChanged || emailOptionAction == empty) {
                    emailOptionAction = new EmailStepLambda(providersOnly, sharedState, secondaryState, stateHolder,
                            authUrlState, stepState, 1);
                    composer.j0(emailOptionAction);
                }
                AccountScreens.SignInOptionButton(emailLabel, buttonsEnabled, (x8.a_2) emailOptionAction, composer, 0);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 10), composer);
                String browserLabel;
                // A pending browser code turns the row label into the waiting text.
                if ((String) browserCodeState.getValue() != null) {
                    composer.Z(1372817052);
                    browserLabel = z9.l_2.k0(R.string.sign_in_browser_waiting, composer);
                    composer.p(false);
                } else {
                    composer.Z(1372925924);
                    browserLabel = z9.l_2.k0(R.string.sign_in_browser, composer);
                    composer.p(false);
                }
                AccountScreens.OptionRow(browserLabel, buttonsEnabled, onBrowserSignIn, composer, 0);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12), composer);
                // Same footer rule as the other branch, except the fallback is the browser footer
                // text.
                String browserCode = (String) browserCodeState.getValue();
                if (browserCode == null) {
                    composer.Z(1373257654);
                } else {
                    composer.Z(1373257655);
                    footer = z9.l_2.l0(R.string.sign_in_browser_code, new Object[]{browserCode}, composer);
                }
                composer.p(false);
                if (footer == null) {
                    composer.Z(1152680845);
                    footer = z9.l_2.k0(R.string.sign_in_browser_footer, composer);
                    composer.p(false);
                } else {
                    composer.Z(1152676970);
                    composer.p(false);
                }
                // Here the footer also gets fillMaxWidth and a9.a_2.J(18), which the other branch
                // does not pass.
                ComposeScreens.showText(footer, a9.a_2.I(12.5), ThemeColors.iconTint(), null, fillMaxWidth, a9.a_2.J(18), null, new a3.k_2(3), 0L, 0, false, 0, null, composer, 221232, 0, 8008);
                composer.p(false);
            }
            // Pairs with the Z that began this ordinal-0 arm; the p(true) below pairs with the c0
            // before the header.
            composer.p(false);
        }
        composer.p(true);
        // Normal completion returns k8.l_2.a; only the unmatched-ordinal paths return null.
        return k8.l_2.a;
    }
}
